/*
 * Carries NPC updates, with action choosing the byte layout. Incoming LOGIN fills four lists, TEXT
 * fills one NPC's text, skin URL and icon distance, and REFRESHSKIN fills only the NPC and skin
 * URL. Outgoing packets send action and npc, and TEXTCOMMIT adds text, skin URL and distance.
 * receive passes the decoded object to MINpcManager.instance.
 */
package org.lantetra.manager.client.packet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lantetra.manager.client.MIData;
import org.lantetra.manager.client.MINpcManager;

import unnamed.ep;

public class DataNpc extends MIData {

    /**
     * Both read and write branch on these codes, so they must match on both ends.
     */
    public static final int LOGIN = 0;
    public static final int TEXT = 1;
    public static final int TEXTCOMMIT = 2;
    public static final int REFRESHSKIN = 3;

    /**
     * Only a LOGIN packet fills these lists. Each is read in full before the next, in the order
     * names, ids, skins, distances.
     */
    public List<String> names = new ArrayList<>();
    public List<Integer> idNpc = new ArrayList<>();
    public List<String> skins = new ArrayList<>();
    public List<Integer> distanceDrawIcons = new ArrayList<>();

    public int action;
    public int npc;
    /**
     * text starts empty, while urlSkin starts null, for example when the two-argument constructor
     * is used.
     */
    public String text = "";
    public String urlSkin;
    public int distanceDrawIcon;

    public DataNpc() {
    }

    public DataNpc(int action, int npc) {
        this.action = action;
        this.npc = npc;
    }

    public DataNpc(int action, int npc, String text, String urlSkin,
            int distanceDrawIcon) {
        this.action = action;
        this.npc = npc;
        this.text = text;
        this.urlSkin = urlSkin;
        this.distanceDrawIcon = distanceDrawIcon;
    }

    @Override
    public void readPacketData(ep input) throws IOException {
        action = input.readInt();

        // Any other action, TEXTCOMMIT included, reads nothing after the action int and leaves the
        // fields as they were.
        if (action == LOGIN) {
            readListStr(input, names);
            readListInt(input, idNpc);
            readListStr(input, skins);
            readListInt(input, distanceDrawIcons);
        } else if (action == TEXT) {
            npc = input.readInt();
            text = readStr(input);
            urlSkin = readStr(input);
            distanceDrawIcon = input.readInt();
        }else if(action == REFRESHSKIN){
        	npc = input.readInt();
            urlSkin = readStr(input);
        }
    }

    @Override
    public void writePacketData(ep output) throws IOException {
        output.writeInt(action);
        // npc is written for every action, not only for TEXTCOMMIT.
        output.writeInt(npc);

        if (action == TEXTCOMMIT) {
            writeStr(output, text);
            writeStr(output, urlSkin);
            output.writeInt(distanceDrawIcon);
        }

    }

    @Override
    public void receive() {
        MINpcManager.instance.receive(this);
    }

    private static int typedata = 0;

    @Override
    public int getTypedata() {
        return typedata;
    }

    @Override
    public void setTypedata(int typedata) {
        DataNpc.typedata = typedata;
    }
}
