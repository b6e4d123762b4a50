/*
 * Holds the wallet screens' data: a mutable WalletState with the balance in cents, observable
 * fields for data binding, and calls into the account manager for user info, record pages, account
 * binding and withdrawals. A withdrawal starts in withdraw, which feeds the amount into
 * withdrawTrans. withdrawTrans calls submitWithdraw for the request, and getWithdrawResult hands
 * that same LiveData to the observer.
 */
package com.ellatro.ui.mine.wallet;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.api.UserApi;

import com.dorriza.base.lifecycle.SimpleTrans;
import com.dorriza.base.network.api.ApiResponse;
import com.dorriza.base.repo.Resource;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.api.manager.AccountManager;
import com.ellatro.model.WalletRecord;
import com.ellatro.model.UserProfile;

import paging.PageData;

public class WalletModel extends UIViewModel {


    /**
     * Activities write balance into this object directly through getState, so it is shared mutable
     * state.
     */
    private WalletState state = new WalletState();

    public static class WalletState extends ViewState {
        public int balance;
        public String account;
    }

    private AccountManager userRepository;
    private UserApi walletRepo;
    private SimpleTrans<Integer, Resource<Object>> withdrawTrans;

    public WalletModel(Application application) {
        super(application);
        userRepository = new AccountManager(this);
        walletRepo = userRepository.getUserApi();
        withdrawTrans = SimpleTrans.mapToResource(null,this::submitWithdraw);
    }

    /**
     * amount is in cents, e.g. 1234 for 12.34.
     */
    public void withdraw(int amount){
        withdrawTrans.postInput(amount);

    }

    private LiveData submitWithdraw(Integer amount) {
        return walletRepo.withdraw(amount);
    }


    public LiveData<Resource<Object>> getWithdrawResult(){
        return withdrawTrans;
    }




    @Override
    public void setState(ViewState data) {
        // Any state other than a WalletState fails the cast.
        this.state = (WalletState) data;
    }

    public void bindAccount(Intent data) {
        userRepository.loginWithWechatIntent(data);
    }

    public LiveData<Resource<Object>> getBindResult(){
        return userRepository.getWechatIntentResult();
    }

    @Override
    public WalletState getState() {
        return state;
    }


    public LiveData<ApiResponse<PageData<WalletRecord>>> loadRecords(int page) {
        // Pages hold 15 records each.
        return walletRepo.getWalletPage(page,15);

    }

    public void refresh() {
        userRepository.refreshUserInfo();
    }

    public LiveData<Resource<UserProfile>> getBalance() {
        return userRepository.getUserInfoResult();
    }

 /**
  * Each activity writes its own format here: the wallet header uses a "¥" prefix, the withdraw
  * screen does not.
  */
 public ObservableField<String> balanceText = new ObservableField<String>();

    public ObservableBoolean isEmpty = new ObservableBoolean();

}
