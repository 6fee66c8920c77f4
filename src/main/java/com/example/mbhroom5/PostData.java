/*
 * Holds the single response string from an answer to an event upload.
 */
package com.example.mbhroom5;

public class PostData {

    private String response;
    public PostData(String response){
        this.response = response;
    }

    public String getResponse(){
        return response;
    }

}
