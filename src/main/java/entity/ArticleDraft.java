package entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/**
 * A local draft with its stock tabs and categories, joined on draft_article_id.
 */
public class ArticleDraft {
    @Embedded
    public Article article;

    @Relation(entity = StockTab.class, parentColumn = "id", entityColumn = "draft_article_id")
    public List<StockTab> tabs;

    @Relation(entity = ArticleClazz.class, parentColumn = "id", entityColumn = "draft_article_id")
    public List<ArticleClazz> clazzes;
}
