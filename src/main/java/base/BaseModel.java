package base;

import java.io.Serializable;

/**
 * Base of the server models: the creation time the server sends with each record
 * ("yyyy-MM-dd HH:mm:ss"). Serializable, so models travel in Intent extras.
 */
public class BaseModel implements Serializable {
    public String createTime;
}
