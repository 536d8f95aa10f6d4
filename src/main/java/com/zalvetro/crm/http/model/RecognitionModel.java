package com.zalvetro.crm.http.model;

import java.util.List;

/** A text recognition answer: one entry per recognised line. */
public class RecognitionModel {
    public List<WordsResultBean> words_result;

    public static class WordsResultBean {
        public String words;

        public String getWords() {
            return words;
        }
    }
}
