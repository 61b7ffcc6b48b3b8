/*
 * Keeps string answers keyed by string in one shared instance created when the class loads.
 * putAnswer overwrites any earlier answer for the same key.
 */
package com.lanvavik.zero.patient.util;

import java.util.HashMap;
import java.util.Map;

public class EvaluationAnswerStore {
    private static final EvaluationAnswerStore ourInstance = new EvaluationAnswerStore();
    private Map<String,String> answers=new HashMap<>();
    public static EvaluationAnswerStore getInstance() {
        return ourInstance;
    }

    private EvaluationAnswerStore() {

    }

    public void putAnswer(String key,String answer){
        answers.put(key,answer);
    }

    public Map<String, String> getAnswers() {
        // Hands out the backing map itself, not a copy, so edits made by callers change the store.
        return answers;
    }

    public void clearAnswers(){
        answers.clear();
    }
}
