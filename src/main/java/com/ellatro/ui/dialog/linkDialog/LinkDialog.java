/*
 * Shows a centered dialog where the user enters a link URL and its display text, looks up the page
 * title for the URL and hands the pair to a listener. Input moves from the binding into LinkModel.
 * The model's preview and submit results come back to onParseResult and onLinkResult, and its
 * loading count shows or hides a child LoadingFragment. A TextWatcher and a Handler keep the
 * model's status field in step with the link box, and ClickHandler reads that status to decide
 * whether pasting pulls from the clipboard.
 */
package com.ellatro.ui.dialog.linkDialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.dorriza.base.repo.Resource;
import com.dorriza.base.repo.Status;
import com.dorriza.base.ui.dialog.LoadingFragment;
import com.dorriza.base.ui.dialog.SettingFragment;
import com.dorriza.base.utils.ClipboardUtils;
import com.dorriza.base.utils.ToastUtils;
import com.ellatro.databinding.DialogLinkBinding;
import com.ellatro.model.LinkContent;
import com.ellatro.model.LinkItem;

public class LinkDialog extends SettingFragment {

    /**
     * Passed back unchanged as the second argument of onLinkSelected.
     */
    private int type;

    public static LinkDialog newInstance() {
        Bundle args = new Bundle();

        LinkDialog fragment = new LinkDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private OnLinkSelectedListener listener;

    private DialogLinkBinding binding;

    private LinkModel model;

    private LoadingFragment loadingFragment;

    private void onCancel(View view) {
        dismiss();
    }

    /**
     * Only the display text is checked here. URL emptiness and format are checked inside
     * model.submit. The loading flag is raised before submit so the spinner covers the request.
     */
    private void onSubmitClick(View view) {
        String linkUrl = binding.linkInput.getText().toString();
        String text = binding.textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show(getContext(), "请输入链接对应的内容");
            return;
        }
        model.updateLoading(true);
        model.submit();
    }

    /**
     * On success the LinkContent is built from the current input boxes, not from the response
     * data, and the dialog closes. On error it stays open with a toast so the URL can be
     * corrected. Null resources are ignored.
     */
    private void onLinkResult(Resource<LinkItem> resource) {
        if (resource == null) return;
        if (resource.getStatus() == Status.SUCCESS) {
            String linkUrl = binding.linkInput.getText().toString();
            String text = binding.textInput.getText().toString();
            if (listener != null) {
                LinkContent linkContent = new LinkContent();
                linkContent.content = text;
                linkContent.url = linkUrl;
                listener.onLinkSelected(linkContent, type);
            }
            model.updateLoading(false);
            dismiss();
        }

        if (resource.getStatus() == Status.ERROR) {
            model.updateLoading(false);
            ToastUtils.showCentered(requireContext(), "请输入正确的链接");
        }
    }

    /**
     * On success the url and title are filled from the parsed LinkItem. On error only the title is
     * cleared, so the typed URL stays for editing. Both branches drop the loading flag that
     * ClickHandler.onPaste raised.
     */
    private void onParseResult(Resource<LinkItem> resource) {
        if (resource == null) return;
        if (resource.getStatus() == Status.SUCCESS) {
            LinkItem linkItem = resource.getData();
            model.getState().url.set(linkItem.url);
            model.getState().title.set(linkItem.title);
            model.updateLoading(false);
        }

        if (resource.getStatus() == Status.ERROR) {
            ToastUtils.showCentered(requireContext(), "链接错误，请检查");
            model.getState().title.set("");
            model.updateLoading(false);
        }
    }

    public LinkDialog setListener(OnLinkSelectedListener listener) {
        this.listener = listener;
        return this ;
    }

    public LinkDialog setType(int type) {
        this.type = type;
        return this ;
    }

    // 停止输入后根据输入框是否为空更新状态
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 1 is queued by afterTextChanged one second after a shortening edit. The box
            // is read again at that point, so status ends as 0 when it is empty and 1 otherwise.
            if(msg.what ==1){
                model.getState().status.set(TextUtils.isEmpty(binding.linkInput.getText())?0:1);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLinkBinding.inflate(inflater, container, false);
        // The model must be assigned before ClickHandler is built on the next line, because its
        // constructor copies dialog.model.
        model = ViewModelProviders.of(this ).get(LinkModel.class);
        binding.setHandler(new ClickHandler(this ));
        model.getLoadingCountData().observe(this , (count) -> showLoading(count));
        binding.setModel(model);

        binding.cancel.setOnClickListener(this ::onCancel);


        setGravity(Gravity.CENTER);
        setCancelOnTouchOutside(false);
        binding.confirm.setOnClickListener(this ::onSubmitClick);

        model.getSubmitResult().observe(this , this ::onLinkResult);
        binding.linkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start , int count, int after) {
                // Status becomes -1 when the edit removes more characters than it inserts, and 1
                // otherwise. Deleting one character from "abc" gives count 1 and after 0, so -1.
                // Typing one character gives count 0 and after 1, so 1.
                if(count >after){
                    model.getState().status.set(-1);
                }else {
                    //输入中
                    model.getState().status.set(1);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start , int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After a deletion that leaves text, such as "abc" to "ab", status is still -1 and
                // a reset message is queued for 1000 ms later. Clearing the box sets 0 at once,
                // and each such deletion queues its own message.
                if(TextUtils.isEmpty(editable)){
                    //输入框为空
                    model.getState().status.set(0);
                }else  {
                    if( model.getState().status.get()==-1){
                        //停止输入
                        handler.sendEmptyMessageDelayed(1,1000l);
                    }
                }
            }
        });

        model.getTitleResult().observe(this , this ::onParseResult);


        return binding.getRoot();
    }

    /**
     * Creates one LoadingFragment lazily and reuses it. It is shown while count is positive and
     * dismissed at zero or below, and the isDialogShowing checks avoid a second show or dismiss.
     */
    private void showLoading(int count) {
        if (loadingFragment ==null) {
            loadingFragment = new LoadingFragment();
        }
        if (count > 0) {
            if (!loadingFragment.isDialogShowing()) {
                loadingFragment.show(getChildFragmentManager(), "loading");
            }
        } else {
            if (loadingFragment.isDialogShowing()) {
                loadingFragment.dismiss();
            }
        }
    }

    public interface OnLinkSelectedListener{

        void onLinkSelected(LinkContent linkContent, int type);
    }

    /**
     * Bound into the layout for the paste and clear actions. It keeps the model captured at
     * construction, so it only works if dialog.model was already set.
     */
    public static class ClickHandler {
        private LinkModel model;

        public ClickHandler(LinkDialog dialog) {
            this.model = dialog.model;
        }

        public void onPaste(View view) {
            // Clipboard text replaces url only when status is 0, meaning the link box was empty;
            // otherwise the current url is kept. The title is requested either way.
            if(model.getState().status.get()==0){
                String text = ClipboardUtils.getClipboardText(view.getContext());
                model.getState().url.set(text);
            }
            model.fetchTitle();
            model.updateLoading(true);
        }

        public void onClear(View view) {
            model.getState().url.set("");
        }
    }
}
