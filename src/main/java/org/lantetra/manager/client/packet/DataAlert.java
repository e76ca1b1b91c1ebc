/*
 * Handles an incoming alert packet. readPacketData decodes a title, a message and an int id, in
 * that order, and receive then starts an MIAlert with the two strings and the id passed through
 * abn.d.
 */
package org.lantetra.manager.client.packet;

import java.io.IOException;

import org.lantetra.manager.client.MIAlert;
import org.lantetra.manager.client.MIData;

import unnamed.abn;
import unnamed.ep;

public class DataAlert extends MIData {
    
    public int action;
    public String title;
    public String message;
    public int idItem;
    
    public DataAlert(){
    }


    @Override
    public void readPacketData(ep input) throws IOException {
        title = readStr(input);
        message = readStr(input);
        idItem = input.readInt();
    }

    @Override
    public void writePacketData(ep buff) throws IOException {
    }

    @Override
    public void receive() {
        new MIAlert(title, message, abn.d(idItem)).start();
    }

    /**
     * This value is shared by every DataAlert. DataLogin writes the registered id here at login,
     * by calling setTypedata on a fresh instance.
     */
    private static int typedata = 0;
    @Override
    public int getTypedata() {
        return typedata;
    }

    @Override
    public void setTypedata(int typedata) {
        DataAlert.typedata = typedata;
    }

    
}
