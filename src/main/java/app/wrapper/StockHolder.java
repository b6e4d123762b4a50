/*
 * Wraps one StockInfo so it can be passed around as a single object.
 */
package app.wrapper;

import com.ellatro.model.StockInfo;

public class StockHolder {

    public StockInfo stock;

    public StockHolder(StockInfo stock) {
        this.stock = stock;
    }
}
