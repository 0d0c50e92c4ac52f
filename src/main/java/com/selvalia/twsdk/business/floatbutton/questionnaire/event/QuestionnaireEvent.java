/*
 * Holds a questionnaire parsed by Gson and tracks progress through it. Progress is kept in
 * currentQuestion, which getCurrentQuestion and nextQuestion set to the first question on demand;
 * isLastQuestion and getCurrentIndex find it by its position in the list. Answers live on the
 * questions themselves, as option selected flags or answerText. toJson turns every question into
 * an Answer and serialises the list.
 */
package com.selvalia.twsdk.business.floatbutton.questionnaire.event;

import com.selvalia.twsdk.util.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 活动问卷
 */
public class QuestionnaireEvent implements Serializable {
    @SerializedName("id")
    public String eventId;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("start_date")
    public int startDate;

    @SerializedName("end_date")
    public int endDate;

    @SerializedName("trigger_code")
    public String triggerCode;

    @SerializedName("trigger_desc")
    public String triggerDesc;

    @SerializedName("banner")
    public String banner; // 活动页面banner

    /**
     * This field and currentQuestion have no annotation, so Gson maps them by their Java field
     * names.
     */
    public String sourceId;

    @SerializedName("questions")
    public List<Question> questions;
    public Question currentQuestion;

    public static class Question implements Serializable {
        @SerializedName("id")
        public int questionId;

        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;

        @SerializedName("answer_type")
        public String answerType;

        @SerializedName("options")
        public List<QuestionOption> options;
        public String answerText;

        /**
         * The answer type codes are: "2" for free text and "0" for single choice. toAnswer treats
         * any other value, including null, as multiple choice.
         */
        public boolean isTextAnswer() {
            return "2".equalsIgnoreCase(answerType);
        }

        public boolean isSingleAnswer() {
            return "0".equalsIgnoreCase(answerType);
        }

        public Answer toAnswer() {
            Answer answer = new Answer();
            answer.questionId = questionId;
            if (isTextAnswer()) {
                answer.text = answerText;
            } else if (isSingleAnswer()) {
                // The first selected option wins; if none is selected, selection keeps its int
                // default of 0.
                for (QuestionOption questionOption : options) {
                    if (questionOption.selected) {
                        answer.selection = questionOption.optionId;
                        break;
                    }
                }
            } else {
                // Multiple choice collects every selected id in list order. For example, options
                // 4, 5 and 6 with 4 and 6 ticked give [4, 6]. The list is empty, not null, when
                // nothing is ticked.
                answer.selectedIds = new ArrayList<>();
                for (QuestionOption questionOption : options) {
                    if (questionOption.selected) {
                        answer.selectedIds.add(questionOption.optionId);
                    }
                }
            }
            return answer;
        }

        public static class QuestionOption implements Serializable {
            @SerializedName("id")
            public int optionId;

            @SerializedName("title")
            public String title;
            public boolean selected = false;
        }
    }

    public int questionCount() {
        return questions.size();
    }

    /**
     * With no current question, the first one is made current before advancing, so the first call
     * returns the second question. On the last question it returns null and leaves currentQuestion
     * unchanged.
     */
    public Question nextQuestion() {
        if (currentQuestion == null) {
            currentQuestion = questions.get(0);
        }

        if (isLastQuestion()) {
            return null;
        } else {
            currentQuestion = questions.get(questions.indexOf(currentQuestion) + 1);
            return currentQuestion;
        }
    }

    public boolean isLastQuestion() {
        if (currentQuestion == null) {
            return false;
        }
        // indexOf compares with equals, which Question does not override, so the current question
        // is matched by instance. With 7 questions the last sits at index 6, and 7 == 6 + 1.
        return questions.size() == questions.indexOf(currentQuestion) + 1;
    }

    public int getCurrentIndex() {
        if (currentQuestion == null) {
            // The index is one-based; with nothing current it reports 1, the position
            // getCurrentQuestion would pick.
            return 1;
        }
        return questions.indexOf(currentQuestion) + 1;
    }

    public String toJson() {
        List<Answer> list = new ArrayList<>();
        for (Question question : questions) {
            list.add(question.toAnswer());
        }
        // Gson leaves out null fields by default, so text answers carry no list and choice answers
        // carry no text; selection is an int and is always written.
        return new Gson().toJson(list);
    }

    public Question getCurrentQuestion() {
        if (currentQuestion == null) {
            currentQuestion = questions.get(0);
        }
        return currentQuestion;
    }

    public static class Answer implements Serializable {
        @SerializedName("id")
        public int questionId; // 题目Id

        @SerializedName("selection")
        public int selection; // 单选

        @SerializedName("text")
        public String text;   // 填空

        @SerializedName("list")
        public List<Integer> selectedIds;
    }

    public static QuestionnaireEvent createTestData() {
        QuestionnaireEvent questionnaire = new QuestionnaireEvent();
        questionnaire.title = CommonUtils.getTestName();
        questionnaire.questions = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Question question = new Question();
            question.title = CommonUtils.getTestName();
            question.questionId = i;
            questionnaire.questions.add(question);
        }
        return questionnaire;
    }
}
