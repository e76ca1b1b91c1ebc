/*
 * A message about one checker, holding its action, id, type and params. It is written as three
 * ints then a string, and read back in the same order. On receipt it hands itself to
 * MIChecker.receive. The type-data value is static, so every instance shares one.
 */
package org.lantetra.manager.client.packet;

import java.io.IOException;

import org.lantetra.manager.client.MIChecker;
import org.lantetra.manager.client.MIData;

import unnamed.ep;

public class DataChecker extends MIData {

    public int action;
    public int id;
    public int type;
    public String params = "";

    public DataChecker() {
    }

    /**
     * Takes id, type and params from the checker once, when the message is built, so later changes
     * to the checker are not sent.
     */
    public DataChecker(int action, MIChecker.ICheckerClient checker) {
        this.action = action;
        this.id = checker.getId();
        this.type = checker.getType();
        this.params = checker.getParams();
    }

    @Override
    public void readPacketData(ep input) throws IOException {
        // Action, checker id, checker type and params, in the order writePacketData uses.
        action = input.readInt();
        id = input.readInt();
        type = input.readInt();
        params = readStr(input);
    }

    @Override
    public void writePacketData(ep output) throws IOException {
        output.writeInt(action);
        output.writeInt(id);
        output.writeInt(type);
        writeStr(output, params);
    }

    @Override
    public void receive() {
        MIChecker.receive(this);
    }

    /**
     * A static value that starts at 0, so calling setTypedata on any instance changes what
     * getTypedata returns on every instance.
     */
    private static int typedata = 0;

    @Override
    public int getTypedata() {
        return typedata;
    }

    @Override
    public void setTypedata(int typedata) {
        DataChecker.typedata = typedata;
    }
}
