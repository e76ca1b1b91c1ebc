/*
 * Lets a mini command travel as packet data. On read, a leading int picks a command object through
 * AbsMiniCommand.get, and that object decodes the rest. The instance it returns is the one that
 * writePacketData and receive delegate to.
 */
package org.lantetra.manager.client.packet;

import java.io.IOException;

import org.lantetra.manager.client.MIData;
import org.lantetra.manager.client.command.AbsMiniCommand;
import org.lantetra.manager.client.command.IMiniCommandData;

import unnamed.ep;

public class DataMiniCommand extends MIData {

    /**
     * After the no-arg constructor this stays null until readPacketData runs, and writePacketData
     * and receive both dereference it.
     */
    private IMiniCommandData cmdData;

    public DataMiniCommand() {
    }

    public DataMiniCommand(IMiniCommandData cmdData) {
        this.cmdData = cmdData;
    }


    @Override
    public void readPacketData(ep input) throws IOException {
        cmdData = AbsMiniCommand.get(input.readInt());
        // The returned object replaces the looked-up one, so the command may return a different
        // instance holding the decoded fields.
        cmdData = cmdData.readPacketData(input);
    }

    @Override
    public void writePacketData(ep output) throws IOException {
        cmdData.writePacketData(output);
    }

    @Override
    public void receive() {
        cmdData.receive();
    }
    
    private static int typedata = 0;
    @Override
    public int getTypedata() {
        return typedata;
    }

    @Override
    public void setTypedata(int typedata) {
        DataMiniCommand.typedata = typedata;
    }


}
