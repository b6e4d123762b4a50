/*
 * Lists a user's locally saved drafts from DraftBoxModel.getDrafts, showing them in draftAdapter
 * or a single placeholder row when the list is empty. Tapping a row opens the editor for its type
 * with request code 100; a row's delete view stores its local id in the model state and a confirm
 * dialog then calls deleteCurrentDraft. The nav bar's right icon opens a second dialog that calls
 * clearRemote. onIntent writes userId into the model state, which both the draft query and the
 * editor extras read.
 */
package com.ellatro.ui.mine.drafxBox;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dorriza.base.ui.activies.BaseActivity;
import com.dorriza.base.ui.adapter.HFAdapter;
import com.dorriza.base.ui.adapter.simple.RecycleAdapter;
import com.ellatro.R;
import com.ellatro.databinding.ActivityDraftBoxBinding;
import com.ellatro.databinding.ViewItemDraftBoxBinding;
import com.ellatro.ui.dialog.ConfirmationDialog;
import com.ellatro.ui.release.EditRewardActivity;
import com.ellatro.ui.release.article.EditArticleActivity;
import com.ellatro.ui.release.article.EditGanderActivity;
import com.ellatro.ui.release.resources.ResourcesActivity;

import entity.ArticleClazz;
import entity.ArticleDraft;
import entity.DraftSummary;

import java.util.List;

/**
 * 草稿箱
 */
@Deprecated
public class DraftBoxActivity extends BaseActivity<DraftBoxModel> {

    /**
     * Set in obtainViewModel; the adapters, dialogs and onIntent all go through it.
     */
    private DraftBoxModel viewModel;

    /**
     * Both dialogs are built in initContent2; the row delete view and the nav right click use
     * them, so neither may fire before that method has run.
     */
    private ConfirmationDialog deleteDialog;
    private ConfirmationDialog clearDialog;

    /**
     * Draft rows use view_item_draft_box, and each row's delete view opens the delete dialog for
     * that row's draft.
     */
    private HFAdapter<DraftSummary> draftAdapter = new HFAdapter<DraftSummary>() {


        // The tapped row's local id is kept on the model state, which deleteCurrentDraft acts on
        // at confirm time; these drafts are the phone's, with no remote id.
        private void showDeleteDialog(DraftSummary data){
            viewModel.getState().localId = data.id;
            deleteDialog.showDialog(getSupportFragmentManager());
        }

        @Override
        protected void bindItem(ViewDataBinding binding, DraftSummary data, int position) {
            super.bindItem(binding, data, position);
            ViewItemDraftBoxBinding itemBinding = (ViewItemDraftBoxBinding) binding;

            // Set on every bind, replacing the listener from the view's previous data, so a
            // recycled row deletes the draft it currently shows.
            itemBinding.delete.setOnClickListener(v -> showDeleteDialog(data));

        }

        @Override
        protected int getLayoutId(int position) {
            return R.layout.view_item_draft_box;
        }
    };

    /**
     * One placeholder row shown instead of draftAdapter when the list is empty; its item is a
     * fixed 0.
     */
    private final RecycleAdapter<Integer> emptyAdapter = new RecycleAdapter<Integer>() {
        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        protected int getLayoutId(int position) {
            return com.dorriza.base.R.layout.view_item_empty;
        }

        @Override
        public Integer getItem(int position) {
            return 0;
        }
    };

    private void onDraftClick(RecycleAdapter adapter, View itemView, int position) {
        // Position indexes draftAdapter's items, which showDrafts keeps equal to the latest
        // emitted list.
        DraftSummary draft = draftAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putLong("articleId", draft.id);
        bundle.putInt("type", draft.type);
        // userId comes from the model state set in onIntent, not from the draft itself.
        bundle.putString("userId",viewModel.getState().userId);
        // Open the editor that matches the draft type
        switch (draft.type){
            case 0:
                // Every editor is opened with request code 100, the code onActivityResult checks.
                toPageForResult(EditArticleActivity.class,bundle,100);
                break;
            case 3:
                toPageForResult(EditRewardActivity.class,bundle,100);
                break;
            case 1:
            case 2:
                toPageForResult(ResourcesActivity.class,bundle,100);
                break;
            case 4:
                toPageForResult(EditGanderActivity.class,bundle,100);
                break;
                // Any type outside 0 to 4 opens nothing.
                default:break;
        }
    }

    private void showDrafts(ActivityDraftBoxBinding binding,List<DraftSummary> articleDrafts){
        // A null emission leaves both the attached adapter and its items unchanged.
        if (articleDrafts == null)return;
        if (articleDrafts.size() == 0){
            // The old items stay in draftAdapter but are not shown while the placeholder is
            // attached.
            binding.recycler.setAdapter(emptyAdapter);
        }else {
            // Reattaches draftAdapter only when the attached adapter is not an HFAdapter;
            // otherwise the items are replaced in place.
            if (!(binding.recycler.getAdapter() instanceof HFAdapter)){
                binding.recycler.setAdapter(draftAdapter);
            }
            // Items are swapped wholesale, then refresh redraws the list.
            draftAdapter.getItems().clear();
            draftAdapter.getItems().addAll(articleDrafts);
            draftAdapter.refresh();
        }
    }


    private static void logObject(Object object){
    }

    private static void logArticles(List<ArticleDraft> objects){
        // Serializes the whole list with Gson and logs it at error level under tag "TAG" on each
        // emission.
        Log.e("TAG",new Gson().toJson(objects));
    }

    private static void logResources(List<ArticleClazz> objects){
        Log.e("TAG",new Gson().toJson(objects));
    }

    @Override
    protected String getTitleText() {
        return "草稿箱";
    }

    @Override
    protected void onNavRightClick(View item) {
        super.onNavRightClick(item);
        // Confirming this dialog calls clearRemote, which also deletes the local draft rows.
        clearDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void initContent2(ViewGroup group, Bundle savedInstanceState) {
        ActivityDraftBoxBinding binding = (ActivityDraftBoxBinding) inflateBinding(group,R.layout.activity_draft_box);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(draftAdapter);
        // This icon is the one whose tap reaches onNavRightClick and the clear dialog.
        getNavBar().setRightIcon(R.drawable.ic_one_clear);
        deleteDialog = ConfirmationDialog.newInstance()
                .setTitle(getResources().getString(R.string.delete))
                .setRemark("确定要删除草稿？")
           .setListener(new ConfirmationDialog.ActionListener() {
               @Override
               public void onConfirm() {
                   // deleteCurrentDraft reads the localId that showDeleteDialog stored and resets
                   // it to -1 afterward.
                   viewModel.deleteCurrentDraft();
                   deleteDialog.dismiss();
               }

               @Override
               public void onDismiss() {

               }
           });

        clearDialog = ConfirmationDialog.newInstance().
                setTitle("一键清空").setRemark("确定要清除所有的草稿？").setListener(new ConfirmationDialog.ActionListener() {
            @Override
            public void onConfirm() {
                viewModel.clearRemote();
                clearDialog.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });

        // Posting before observing is fine: LiveData hands its latest value to an observer once it
        // is added.
        viewModel.refreshDrafts();
        viewModel.getDrafts().observe(this,(drafts) -> showDrafts(binding,drafts));
        draftAdapter.setOnItemClickListener(this::onDraftClick);
        // These three observers only log or ignore what they receive; nothing on screen depends on
        // them.
        viewModel.getArticleDrafts().observe(this, DraftBoxActivity::logArticles);
        viewModel.getResourceDrafts().observe(this,DraftBoxActivity::logResources);
        viewModel.getDeleteStatus().observe(this,DraftBoxActivity::logObject);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when an editor opened with code 100 finishes with result code -2 does this screen
        // pass RESULT_OK up and close; other results keep the list open.
        if (requestCode == 100 && resultCode ==-2){
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    public void onIntent(Bundle bundle) {
        super.onIntent(bundle);
        // Stored in the model state, where loadUserDrafts and onDraftClick both read it.
        viewModel.getState().userId = bundle.getString("userId");
    }

    @Override
    public DraftBoxModel obtainViewModel() {
        viewModel = ViewModelProviders.of(this).get(DraftBoxModel.class);
        return viewModel;
    }
}
