/*
 * Adds a picture entry to the chat function menu. execute opens the system content picker for
 * images from a fragment and saves the application context. convertResult later turns the returned
 * result into a ResourceContent that holds a file path, or the content URI when no path resolves.
 * execute has to run before convertResult, because the path lookup uses the context that execute
 * stores.
 */
package chatfunction;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorriza.base.utils.MediaFileUtils;
import com.ellatro.R;
import com.ellatro.model.MenuItem2;
import com.ellatro.model.ResourceContent;
import com.ellatro.ui.message.chat.function.FunModule;

/**
 * The chat function panel's picture entry (registered by App): picks an image from the device and
 * hands its file path back as a resType 1 result, which the chat uploads and sends.
 */
public class ChatFunctionMarker extends FunModule {

    /**
     * convertResult ignores any result whose request code differs from this one.
     */
    private static final int REQUEST_PICK_IMAGE = 0x31;

    /**
     * Set only by execute, because convertResult receives no context of its own.
     */
    private Context context;

    @Override
    public String[] getPermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public void execute(Fragment fragment) {
        // The application context outlives the fragment, so holding it in a field keeps no
        // reference to the activity.
        context = fragment.requireContext().getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The picked item comes back with REQUEST_PICK_IMAGE as its request code, which
        // convertResult checks.
        fragment.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public MenuItem2 getMenuItem() {
        MenuItem2 item = new MenuItem2();
        item.icon = R.drawable.ic_photo;
        item.name = R.string.chat_function_picture;
        return item;
    }

    @Override
    public ResourceContent convertResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A cancelled pick, a foreign request code, or an intent without a URI gives null, meaning
        // no result.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return null;
        }
        Uri uri = data.getData();
        // Resolves the URI to a file path. This can give null or empty for URIs that have no local
        // file.
        String path = MediaFileUtils.getFilePath(context, uri);
        ResourceContent result = new ResourceContent();
        result.resType = 1;
        // Falls back to the URI's string form, so content is never null or empty.
        result.content = new String[]{TextUtils.isEmpty(path) ? uri.toString() : path};
        return result;
    }
}
