/*
 * Mutable holder for a command's target device, product, endpoint and content; strings start empty
 * and flag starts at 3.
 */
package io.synevia.sdk.fog.helper;

public class CommandPara {
    public String deviceid;         //设备iD
    public String productid;        //产品ID
    public String command;          //命令
    public String endpoint;         //端点编号
    public int flag;      //控制标志
    public CommandPara(){
        deviceid="";
        productid="";
        command = "";
        endpoint = "";
        flag = 3;
    }
}
