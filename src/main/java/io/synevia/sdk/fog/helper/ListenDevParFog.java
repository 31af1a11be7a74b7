/*
 * Plain holder for MQTT connection settings: host, port, credentials, client id, topic filters, a
 * type number and an encryption flag, starting as null, 0 or false.
 */
package io.synevia.sdk.fog.helper;

/**
 * MQTT用户信息传入列表
 *
 *
 */
public class ListenDevParFog {
    public String host;
    public String port;
    public String userName;
    public String passWord;
    public String clientID;

    public int mqtttype;

    public String topicFilters[];
    public boolean isencrypt;
    public ListenDevParFog(){
        host=null;
        port=null;
        userName=null;
        passWord=null;
        clientID=null;

        mqtttype=0;

        topicFilters=null;
        isencrypt=false;
    }
}
