package com.ellatro.ui.message.chat.function;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellatro.model.MenuItem2;
import com.ellatro.model.ResourceContent;

/**
 * 输入法面板上的一些功能，可以模块化增加
 * i 进行初始化
 * ii 处理结果
 */
public abstract class FunModule {

    /**
     * 获得权限
     */
    public abstract String[] getPermissions();

    /**
     * 执行功能操作
     */
    public abstract void execute(Fragment fragment);

    /**
     * 获得界面数据
     */
    public abstract MenuItem2 getMenuItem();

    /**
     * 将结果转换为统一的格式
     */
    public abstract ResourceContent convertResult(int requestCode, int resultCode, @Nullable Intent data);
}
