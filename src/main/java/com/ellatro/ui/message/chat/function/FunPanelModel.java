/*
 * Holds state shared by the panel's controller and fragments: whether the panel is open, whether
 * the keyboard was requested, and the event carrying a converted module result. It also splits the
 * registered module classes into pages of eight and instantiates each page's modules.
 */
package com.ellatro.ui.message.chat.function;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.dorriza.base.livedata.SingleLiveEvent;
import com.dorriza.base.viewmodel.UIViewModel;
import com.ellatro.model.ResourceContent;

import java.util.ArrayList;
import java.util.List;

public class FunPanelModel extends UIViewModel {
    /**
     * 功能面板是否显示
     */
    public ObservableBoolean panelVisible = new ObservableBoolean(false);
    /**
     * 当前是否请求了键盘
     */
    public boolean keyboardRequested = false;
    /**
     * 输入法操作模块
     */
    private List<Class<? extends FunModule>> modules = FunPanelController.registeredModules;

    public SingleLiveEvent<ResourceContent> resultEvent = new SingleLiveEvent<>();

    public FunPanelModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public ViewState getState() {
        return null;
    }

    @Override
    public void setState(ViewState data) {

    }

    /**
     * 获得当前页的数据，每页 8 个
     */
    private List<Class<? extends FunModule>> getPageModules(int page){
        // For 9 modules, page 1 gives start 8 and end 16, clamped to 9, so one module. page must
        // be below getPageCount, because a start past the size makes subList throw.
        int startPos = page*8;
        int endPos = (page+1)*8;

        if(endPos > modules.size()){
            endPos = modules.size();
        }

        return modules.subList(startPos,endPos);
    }

    /**
     * 创建当前页
     */
    public List<FunModule> createPageModules(int page){
        List<Class<? extends FunModule>> pageModules = getPageModules(page);
        List<FunModule> modules = new ArrayList<>();
        for (Class moduleClass : pageModules){
            try {
                // newInstance needs an accessible no-argument constructor; a class that fails is
                // printed and skipped, so a page can hold fewer modules than its slice.
                modules.add((FunModule)moduleClass.newInstance());
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }

        return modules;
    }

    public int getPageCount(){
        // Rounds size/8 up: 9 modules give 8/8+1 = 2 pages, and an empty list gives -1/8+1 = 1,
        // because integer division truncates toward zero.
        return (modules.size() - 1)/8 + 1;
    }
}
