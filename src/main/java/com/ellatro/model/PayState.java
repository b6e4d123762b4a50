package com.ellatro.model;

import com.dorriza.base.viewmodel.UIViewModel;

/**
 * View state holding a pay order and its payment link; has is true only when both are set, and
 * reset clears both.
 */
public class PayState extends UIViewModel.ViewState {

    public PayOrder payOrder;
    public MwebLink payData;

    public boolean  has(){
        return payOrder != null && payData != null;
    }

    public void reset(){
        this.payOrder = null;
        this.payData = null;

    }
}
