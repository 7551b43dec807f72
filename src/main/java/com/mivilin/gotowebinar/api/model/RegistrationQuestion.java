/*
 * Describes one question of a registration form: its key, its text, whether an answer is required,
 * and whether the answer is free text or a choice, with accessors and a toString. The class holds
 * no list of choices, so for MULTIPLE_CHOICE the options are not carried by this object.
 */
package com.mivilin.gotowebinar.api.model;

import com.mivilin.gotowebinar.api.common.JsonUtil;

/**
* A question asked on the registration form
*/
public class RegistrationQuestion {

    /**
     * Two answer kinds; the trailing comma and semicolon are legal and add no constant.
     */
    public enum TypeEnum {
        SHORT_ANSWER,
        MULTIPLE_CHOICE,
    };

    private Long questionKey;
    private String question;
    /**
     * Boxed Boolean: null means the flag was not set, which is not the same as false, and a test
     * such as if (getRequired()) throws NullPointerException on null.
     */
    private Boolean required;
    private TypeEnum type;
    
    /**
    * Unique key of the question
    */
    public Long getQuestionKey() {
        return questionKey;
    }
    
    public void setQuestionKey(Long questionKey) {
        this.questionKey = questionKey;
    }
    
    /**
    * Text of the question
    */
    public String getQuestion() {
        return question;
    }
    
    public void setQuestion(String question) {
        this.question = question;
    }
    
    /**
    * Whether an answer is required
    */
    public Boolean getRequired() {
        return required;
    }
    
    public void setRequired(Boolean required) {
        this.required = required;
    }
    
    /**
    * Kind of answer
    */
    public TypeEnum getType() {
        return type;
    }
    
    public void setType(TypeEnum type) {
        this.type = type;
    }
    
    /**
     * Prints questionKey, question, required and type in that order, skipping each whose
     * stringified form is null or empty.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class RegistrationQuestion {\n");
        
        // questionKey
        String questionKey_str = JsonUtil.Stringify(questionKey);
        if (questionKey_str != null && !questionKey_str.isEmpty())
            sb.append(String.format("  questionKey: %s\n", questionKey_str));
    
        // question
        String question_str = JsonUtil.Stringify(question);
        if (question_str != null && !question_str.isEmpty())
            sb.append(String.format("  question: %s\n", question_str));
    
        // required
        String required_str = JsonUtil.Stringify(required);
        if (required_str != null && !required_str.isEmpty())
            sb.append(String.format("  required: %s\n", required_str));
    
        // type
        String type_str = JsonUtil.Stringify(type);
        if (type_str != null && !type_str.isEmpty())
            sb.append(String.format("  type: %s\n", type_str));
    
        sb.append("}\n");
        return sb.toString();
    }
}
