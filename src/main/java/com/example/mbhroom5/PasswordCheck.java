/*
 * Holds the single result string from a password-check answer; Login compares it with "ok".
 */
package com.example.mbhroom5;

public class PasswordCheck {
    private String result;

    public PasswordCheck(String response){
        this.result = response;
    }

    public String getResult(){
        return result;
    }
}
