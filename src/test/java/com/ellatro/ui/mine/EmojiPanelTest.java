/*
 * Checks the emoji panel of the 后花园 editor. The test opens the editor from the publish button and
 * reads its private view binding by reflection. It opens the panel with the face button and finds
 * the EmojiFragment among the activity's fragments. Tapping two list positions writes two tags,
 * and the panel's delete key removes the last tag whole. Finally it counts the global layout
 * listeners on the text's ViewTreeObserver before and after two more face-button taps.
 */
package com.ellatro.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatro.AppUser;
import com.ellatro.R;
import com.ellatro.databinding.ActivityEditGanderBinding;
import com.ellatro.ui.mine.emoji.EmojiFragment;
import com.ellatro.ui.release.article.EditGanderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The emoji panel of an editor: emojis picked go into the text, the delete key takes the last one out whole. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void pickedEmojisGoIntoTheText() throws Exception {
        AppUser user = AppUser.start().login("13800000001");
        user.tap(R.id.publish);
        user.tap("后花园");
        assertTrue(user.until(() -> user.front() instanceof EditGanderActivity));
        java.lang.reflect.Field field = EditGanderActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        ActivityEditGanderBinding editor = (ActivityEditGanderBinding) field.get(user.front());
        editor.faceButton.performClick();
        user.run(1000);
        EmojiFragment panel = null;
        // The loop keeps the last EmojiFragment found; if there is none, panel stays null and the
        // next line throws.
        for (Fragment f : ((FragmentActivity) user.front()).getSupportFragmentManager().getFragments()) {
            if (f instanceof EmojiFragment) {
                panel = (EmojiFragment) f;
            }
        }
        RecyclerView list = panel.requireView().findViewById(R.id.recycler);
        // A row's view holder exists only once the list has laid it out, so the test waits for
        // position 3 before tapping positions 1 and 3.
        assertTrue(user.until(() -> list.findViewHolderForAdapterPosition(3) != null));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        user.run(300);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        user.run(300);
        EditText content = editor.editContent;
        assertEquals("[smile][cry]", content.getText().toString());

        // The delete key takes out the whole last tag: "[smile][cry]" becomes "[smile]", not
        // "[smile][cry".
        panel.requireView().findViewById(R.id.cancel).performClick();
        user.run(300);
        assertEquals("[smile]", content.getText().toString());

        // the face button asks whether the keyboard shows: asking leaves no layout listener behind
        int listeners = layoutListeners(content);
        // Two taps open the panel and then close it, so the listener count should end where it
        // began.
        editor.faceButton.performClick();
        user.run(300);
        editor.faceButton.performClick();
        user.run(300);
        assertEquals(listeners, layoutListeners(content));
    }

    private static int layoutListeners(android.view.View view) throws Exception {
        // ViewTreeObserver has no public count of its listeners, so the test reads its private
        // list field and calls the list's size method by reflection.
        java.lang.reflect.Field field = android.view.ViewTreeObserver.class.getDeclaredField("mOnGlobalLayoutListeners");
        field.setAccessible(true);
        Object list = field.get(view.getViewTreeObserver());
        java.lang.reflect.Method size = list.getClass().getDeclaredMethod("size");
        // setAccessible allows the reflective call even where the list's class or its size method
        // is not public.
        size.setAccessible(true);
        return (int) size.invoke(list);
    }
}
