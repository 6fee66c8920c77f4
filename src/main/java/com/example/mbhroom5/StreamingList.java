/*
 * Plain holder for channel data as seven string arrays, one per attribute: ID, sort order, name,
 * package, description, type and detail.
 */
package com.example.mbhroom5;

public class StreamingList {
    private String[] channelID;
    private String[] sortOrder;
    private String[] channelName;
    private String channelPackage[];
    private String[] channelDescription;
    private String[] channelType;
    private String[] channelDetail;


    /**
     * The constructor keeps the arrays passed in, not copies, so later changes by the caller show
     * through the getters.
     */
    public StreamingList(String[] channelID, String[] sortOrder, String[] channelName, String channelPackage[], String[] channelDescription, String[] channelType, String[] channelDetail){
        this.channelID = channelID;
        this.sortOrder = sortOrder;
        this.channelName = channelName;
        this.channelPackage = channelPackage;
        this.channelDescription = channelDescription;
        this.channelType = channelType;
        this.channelDetail = channelDetail;
    }

    /**
     * Each getter returns the stored array itself, so a caller that writes into it changes this
     * object's data.
     */
    public String[] getChannelID() {return channelID;}
    public String[] getSortOrder() {return sortOrder;}
    public String[] getChannelName() {return channelName;}
    public String[] getChannelPackage() {return channelPackage;}
    public String[] getChannelDescription() {return channelDescription;}
    public String[] getChannelType() {return channelType;}
    public String[] getChannelDetail() {return channelDetail;}

}
