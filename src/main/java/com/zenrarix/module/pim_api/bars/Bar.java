package com.zenrarix.module.pim_api.bars;

/**
 * A guide bar from the PIM bar list, with the article that sells it.
 */
public class Bar {

    public Article Article;

    public static class Article {
        private String ArticleNumber;
        private String ModelUid;

        public String getArticleNumber() {
            return ArticleNumber;
        }

        public String getModelUid() {
            return ModelUid;
        }
    }
}
