/*
 * Extension shortcuts that fetch bars from ExBarManager for a fragment or activity, optionally run
 * a configuration block on them, and return them. The configure*Bar functions use getFragmentBar
 * (index 1) for either receiver, and the configure*NavBar functions use getActivityBar (index 0).
 * The delegate* functions build a BarDelegate with the same 1 or 0, or a SystemBarDelegate, from
 * the receiver and the block.
 */
package com.jalvolix.exbar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalvolix.exbar.bar.Bar
import com.jalvolix.exbar.systemBar.SystemBar

/**
 * The block is noinline because a nullable function parameter cannot be inlined, and when it is
 * null the bar is returned unconfigured.
 */
inline fun Fragment.configureFragmentBar(noinline body: (Bar.() -> Unit)? = null): Bar =
    ExBarManager.getFragmentBar(this).apply { body?.invoke(this) }

inline fun FragmentActivity.configureActivityBar(noinline body: (Bar.() -> Unit)? = null): Bar =
    ExBarManager.getFragmentBar(this).apply { body?.invoke(this) }

inline fun Fragment.configureFragmentNavBar(noinline body: (Bar.() -> Unit)? = null): Bar =
    ExBarManager.getActivityBar(this).apply { body?.invoke(this) }

inline fun FragmentActivity.configureActivityNavBar(noinline body: (Bar.() -> Unit)? = null): Bar =
    ExBarManager.getActivityBar(this).apply { body?.invoke(this) }

inline fun Fragment.configureFragmentSystemBar(noinline body: (SystemBar.() -> Unit)? = null): SystemBar =
    ExBarManager.getSystemBar(this).apply { body?.invoke(this) }

inline fun FragmentActivity.configureActivitySystemBar(noinline body: (SystemBar.() -> Unit)? = null): SystemBar =
    ExBarManager.getSystemBar(this).apply { body?.invoke(this) }

fun Fragment.delegateFragmentBar(body: Bar.() -> Unit): BarDelegate =
    BarDelegate(this, 1, body)

fun FragmentActivity.delegateActivityBar(body: Bar.() -> Unit): BarDelegate =
    BarDelegate(this, 1, body)

fun Fragment.delegateFragmentNavBar(body: Bar.() -> Unit): BarDelegate =
    BarDelegate(this, 0, body)

fun FragmentActivity.delegateActivityNavBar(body: Bar.() -> Unit): BarDelegate =
    BarDelegate(this, 0, body)

fun Fragment.delegateFragmentSystemBar(body: SystemBar.() -> Unit): SystemBarDelegate =
    SystemBarDelegate(this, body)

fun FragmentActivity.delegateActivitySystemBar(body: SystemBar.() -> Unit): SystemBarDelegate =
    SystemBarDelegate(this, body)
