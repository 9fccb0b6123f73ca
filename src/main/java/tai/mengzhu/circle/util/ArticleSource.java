package tai.mengzhu.circle.util;

import com.blankj.utilcode.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Articles shipped in assets/articles.txt: one a line, category, title, description and text
 * separated by tabs.
 */
public class ArticleSource {

    /** The articles of a category, in file order. */
    public static List<ArticleModel> getArticles(String category) {
        List<ArticleModel> list = new ArrayList<>();
        for (String line : ResourceUtils.readAssets2List("articles.txt", "UTF-8")) {
            // Lines of other categories are skipped before their fields are read. A matching line
            // needs four fields, and an empty trailing text field is dropped by split, so f[3]
            // then throws.
            String[] f = line.split("\t");
            if (f[0].equals(category)) {
                list.add(new ArticleModel(f[1], f[2], f[3]));
            }
        }
        return list;
    }
}
