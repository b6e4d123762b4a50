/*
 * Both delegates put off the ExBarManager lookup until the property is first read. They run body
 * once on the result and return that same cached object on every later read, so body never runs
 * twice for one delegate.
 */
package com.jalvolix.exbar

import androidx.lifecycle.LifecycleOwner
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.systemBar.SystemBar
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * `val bar by delegateXxxBar { ... }`: the owner's bar [index] (0 status, 1 navigation), configured
 * by body on first read.
 */
class BarDelegate(private val owner: LifecycleOwner, private val index: Int, private val body: Bar.() -> Unit) :
    ReadOnlyProperty<Any?, Bar> {
    private val bar by lazy { ExBarManager.getSystemBar(owner).getBar(index).apply(body) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Bar = bar
}

/**
 * Same lazy pattern as BarDelegate, but for the whole system bar rather than one of its bars.
 */
class SystemBarDelegate(private val owner: LifecycleOwner, private val body: SystemBar.() -> Unit) :
    ReadOnlyProperty<Any?, SystemBar> {
    private val systemBar by lazy { ExBarManager.getSystemBar(owner).apply(body) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): SystemBar = systemBar
}
