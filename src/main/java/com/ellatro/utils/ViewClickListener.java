package com.ellatro.utils;

import android.view.View;

import annotations.NonNullable;

public interface ViewClickListener {

    void onViewClick(@NonNullable View view);
}
