/*
 * Callback that reports a chosen ProductListBean.Pdata item to the listener.
 */
package com.calsaria.listener;

import com.calsaria.entity.ProductListBean;

public interface ISelectedProductListsner {


    void onSelectedProduct(ProductListBean.Pdata product);
}
