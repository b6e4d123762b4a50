/*
 * A small article menu popup. The constructor inflates popup_more through data binding, sets
 * whether the edit entry shows, fixes the window at 130 by 100 dp and lets an outside touch
 * dismiss it. setArticle and setOnItemClickListener return the popup so calls can chain, and both
 * push their value into the binding.
 */
package com.ellatro.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorriza.base.utils.DensityUtils;
import com.ellatro.R;
import com.ellatro.databinding.PopupMoreBinding;
import com.ellatro.model.Article;

public class ArticleMorePopup extends PopupWindow {

    private PopupMoreBinding binding;
    private Article article;
    private LayoutInflater inflater;

    public ArticleMorePopup(Fragment fragment, boolean isSelf) {
        if (inflater == null) {
            inflater = LayoutInflater.from(fragment.getContext());
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_more, null, false);
        binding.setShowEdit(isSelf);
        if (article != null) {
            binding.setPostItem(article);
        }
        setContentView(binding.getRoot());
        setWidth(DensityUtils.dp(130));
        setHeight(DensityUtils.dp(100));
        setOutsideTouchable(true);
    }

    /**
     * The constructor always creates the binding, so the article reaches the layout as soon as it
     * is set. The field keeps a copy on the popup.
     */
    public ArticleMorePopup setArticle(Article article) {
        this.article = article;
        if (binding != null) {
            binding.setPostItem(article);
        }
        return this;
    }

    /**
     * The binding's click handler is this listener. It is given the tapped view, a position and
     * the article.
     */
    public ArticleMorePopup setOnItemClickListener(MoreItemListener listener) {
        binding.setClickHandler(listener);
        return this;
    }

    public interface MoreItemListener {

        void onItemClick(View view, int position, Article article);
    }

}
