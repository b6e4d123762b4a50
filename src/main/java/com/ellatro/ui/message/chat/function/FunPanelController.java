/*
 * Switches the function panel and the soft keyboard in and out against each other, and keeps the
 * static list of FunModule classes that FunPanelModel pages through. The factory methods look up
 * the panel view and the content EditText inside the given view and create the FunPanelFragment
 * returned by getPanelFragment. Keyboard-change callbacks feed updateKeyboardState, which reads
 * and writes panelVisible and keyboardRequested on FunPanelModel.
 */
package com.ellatro.ui.message.chat.function;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.utils.KeyboardUtils;
import com.ellatro.utils.ViewUtils;

import com.ellatro.utils.KeyboardHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunPanelController {
    private FunPanelModel panelModel;
    private View panelView;
    private EditText editText;
    private FunPanelFragment panelFragment;
    /**
     * 已注册的功能模块
     */
    static  List<Class<? extends FunModule>> registeredModules = new ArrayList<>();

    /**
     * 注册模块
     */
    public static<T extends FunModule> void register(Class<T> module){
        // FunPanelModel reads this same list object, so a class added here appears in pages built
        // afterwards; adding a class twice lists it twice.
        registeredModules.add(module);
    }

    public static<T extends FunModule> void registerAll(Class<T>... functionModules){
            registeredModules.addAll(Arrays.asList(functionModules));
    }

    public static FunPanelController forFragment(Fragment fragment, View view, FunPanelModel panelModel){

        return new FunPanelController(fragment, fragment.getChildFragmentManager(),view,panelModel,new KeyboardHelper(fragment.requireActivity()));
    }

    public static FunPanelController forActivity(FragmentActivity activity, View view, FunPanelModel panelModel){

        return new FunPanelController(activity, activity.getSupportFragmentManager(),view,panelModel,new KeyboardHelper(activity));
    }

    public FunPanelController(LifecycleOwner lifecycleOwner, FragmentManager fragmentManager, View view, FunPanelModel panelModel, KeyboardHelper keyboardHandler){
        panelView = view.findViewById(R.id.emojiPanel);
        editText = (EditText)view.findViewById(R.id.content);
        this.panelModel = panelModel;
        panelFragment = FunPanelFragment.newInstance();
        init();
    }

    private void init(){
    }

    public void onActivityKeyboardChanged(Activity activity){
        boolean keyboardShow = KeyboardUtils.isKeyboardVisible(activity);
        updateKeyboardState(keyboardShow);
    }

    public void onFragmentKeyboardChanged(Fragment fragment){
        boolean keyboardShow = KeyboardUtils.isKeyboardVisibleInFragment(fragment);
        updateKeyboardState(keyboardShow);
    }

    /**
     * 更新键盘状态
     */
    private void updateKeyboardState(boolean keyboardShown){
        // While the panel is open, a keyboard change shows the keyboard. With the panel closed, a
        // hidden keyboard opens the panel, and a shown one is marked as requested and then hidden.
        if(panelModel.panelVisible.get()){
            KeyboardUtils.showKeyboard(editText);
        }else{
            if(!keyboardShown){
                showPanel();
            }else{
                panelModel.keyboardRequested = true;
                KeyboardHelper.hideKeyboard(editText);
            }
        }
    }

    public void hidePanel(){
        panelModel.panelVisible.set(false);
        ViewUtils.animateIntProperty(panelView,"height",0,200);
    }

    public void showPanel(){
        panelModel.panelVisible.set(true);
        // 300dp is converted to pixels, so the open panel has the same physical height at any
        // screen density; hidePanel animates the same property back to 0.
        ViewUtils.animateIntProperty(panelView,"height", DensityUtils.dpToPx(300.0F),200);
    }

    public FunPanelFragment getPanelFragment(){
        return panelFragment;
    }

}
