/*
 * Hosts ProductArticleFragment for one article id and styles the bars around it. start puts the id
 * into the Intent under "product_article_id", and initContent2 reads it back and hands it to the
 * fragment. The fragment creates its own ProductArticleModel, separate from the activity's
 * instance.
 */
package com.ellatro.ui.product.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.jalvolix.exbar.ExBarManager;
import com.jalvolix.exbar.bar.Bar;
import com.dorriza.base.ui.activies.BaseActivity;
import com.ellatro.R;

public class ProductArticleActivity extends BaseActivity<ProductArticleModel> {
  private ProductArticleModel viewModel;
  private String articleId;
  private Bar statusBar;

  public static void start(Context context, String productArticleId) {
    Intent intent = new Intent(context, ProductArticleActivity.class);
    intent.putExtra("product_article_id", productArticleId);
    context.startActivity(intent);
  }

  @Override
  protected int getIconTint() {
    return getResources().getColor(R.color.subBlack);
  }

  @Override
  protected String getTitleText() {
    return getResources().getString(R.string.product_article_details);
  }

  @Override
  protected void initContent2(ViewGroup containerView, Bundle savedInstanceState) {
    statusBar = ExBarManager.INSTANCE.getActivityBar(this);
    // Dark status-bar content goes with the light navigation bar color set at the end of this
    // method.
    statusBar.setContentDark(true);
    articleId = getIntent().getStringExtra("product_article_id");
    FragmentManager manager = getSupportFragmentManager();
    // After recreation the FragmentManager restores the fragment itself, so adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      manager
          .beginTransaction()
          .add(R.id.flContainer, ProductArticleFragment.newInstance(articleId))
          .commit();
    }
    getNavBar().setBarColor(getResources().getColor(R.color.subWhite));
  }

  @Override
  public ProductArticleModel obtainViewModel() {
    return viewModel = ViewModelProviders.of(this).get(ProductArticleModel.class);
  }

  @Override
  public int getNavTitleColor() {
    return getResources().getColor(R.color.subBlack);
  }
}
