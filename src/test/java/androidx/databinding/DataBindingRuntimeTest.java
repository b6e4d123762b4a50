package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {

    /** Written like the tree's *BindingImpl classes: slot 3 by id, the rest by tag. */
    static class NameBinding extends ViewDataBinding {
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();
        static {
            sViewsWithIds.put(android.R.id.text1, 3);
        }
        final Object[] bindings;
        final TextView nameView;
        ObservableField<String> mName;
        private long mDirtyFlags;

        NameBinding(View root) {
            this(root, mapBindings(null, root, 4, null, sViewsWithIds));
        }

        private NameBinding(View root, Object[] bindings) {
            super(null, root, 1);
            this.bindings = bindings;
            nameView = (TextView) bindings[1];
            nameView.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x3L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            mName = (ObservableField<String>) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
            updateRegistration(0, mName);
            nameView.setText(mName == null ? null : mName.get());
        }
    }

    @Test
    public void mapsViewsByTagAndIdAndRebindsWhenAnObservableChanges() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/name_0");
        TextView first = new TextView(context);
        first.setTag("binding_1");
        TextView second = new TextView(context);
        second.setTag("binding_2");
        TextView byId = new TextView(context);
        byId.setId(android.R.id.text1);
        root.addView(first);
        root.addView(second);
        root.addView(byId);

        NameBinding binding = new NameBinding(root);
        assertSame(root, binding.bindings[0]);
        assertSame(first, binding.bindings[1]);
        assertSame(second, binding.bindings[2]);
        assertSame(byId, binding.bindings[3]);
        assertSame(binding, ViewDataBinding.getBinding(root));

        ObservableField<String> name = new ObservableField<>("Ann");
        binding.setVariable(1, name);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", first.getText().toString());

        name.set("Bea");
        assertEquals("Ann", first.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bea", first.getText().toString());
    }
}
