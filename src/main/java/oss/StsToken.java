package oss;

import com.dorriza.base.utils.OssUploader;

/**
 * The temporary OSS credentials v1/sts/token returns, with the bucket they are good for, its
 * endpoint and the base URL its objects are read from.
 */
public class StsToken implements OssUploader.OssConfig {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String bucket;
    public String endpoint;
    public String baseUrl;

    @Override
    public String getAccessKeyId() {
        return accessKeyId;
    }

    @Override
    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    @Override
    public String getSecurityToken() {
        return securityToken;
    }

    @Override
    public String getBucket() {
        return bucket;
    }

    @Override
    public String getEndpoint() {
        return endpoint;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }
}
