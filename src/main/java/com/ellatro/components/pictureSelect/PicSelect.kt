/*
 * Two extensions run the caller's block on the PicSelectConfig object, create one PicSelectDialog,
 * and return a closure that shows that dialog on the host's fragment manager.
 */
package com.ellatro.components.pictureSelect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// Configures the picker and returns a function that shows the dialog
fun Fragment.launchPicSelectFromFragment(body: PicSelectConfig.() -> Unit): () -> Unit {

  PicSelectConfig.apply {

    body.invoke(this)

    // Set after the block runs, so it replaces any title the caller gave.
    title = "com.ellatro.fileprovider"

  }

  val dialog = PicSelectDialog()

  return { dialog.showDialog(this@launchPicSelectFromFragment.childFragmentManager) }

}

fun FragmentActivity.launchPicSelectFromActivity(body: PicSelectConfig.() -> Unit): () -> Unit {

  PicSelectConfig.apply {

    body.invoke(this)

    title = "com.ellatro.fileprovider"

  }

  val dialog = PicSelectDialog()

  return { dialog.showDialog(this@launchPicSelectFromActivity.supportFragmentManager) }

}
