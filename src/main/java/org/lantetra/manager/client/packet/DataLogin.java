/*
 * Decodes the login packet that maps int type ids to packet classes. Constructing it calls
 * MIHandler.preLogin, and readPacketData rebuilds MIHandler.datas from the received list. Each
 * registered class gets its id stored through setTypedata, and receive then hands control to
 * MIHandler.recieveLogin.
 */
package org.lantetra.manager.client.packet;

import java.io.IOException;

import org.lantetra.manager.client.IMIPacket;
import org.lantetra.manager.client.MIData;
import org.lantetra.manager.client.MIHandler;

import unnamed.ep;

@SuppressWarnings("unchecked")
public class DataLogin extends MIData {

    public DataLogin(){
        MIHandler.preLogin();
    }

    @Override
    public void readPacketData(ep input) throws IOException {
        try{
            // The map is cleared before anything is read, so entries from an earlier login are
            // dropped even if decoding then fails part way.
            MIHandler.datas.clear();
            // The layout is a count, then that many pairs of a class name string and an int type.
            int nb = input.readInt();
            for(int i = 0; i < nb; i++){
                String pathclass = readStr(input);
                int type = input.readInt();
                try{
                    // The class is loaded without initialization and checked against IMIPacket; a
                    // name that fails to load or cast is printed and skipped, and the loop goes
                    // on.
                    Class<IMIPacket> pck = (Class<IMIPacket>) Class.forName(pathclass, false, DataLogin.class.getClassLoader()).asSubclass(IMIPacket.class);
                    MIHandler.datas.put(type, pck);
                    // A throwaway instance exists only to set the class-wide static id. If
                    // construction throws, the class is still in datas but keeps its default id.
                    pck.newInstance().setTypedata(type);
                }catch(Exception e){
                    System.out.println("error data : "+pathclass);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void writePacketData(ep buff) throws IOException {}

    @Override
    public void receive() {
        MIHandler.recieveLogin();
    }

    private static int typedata = 1;
    @Override
    public int getTypedata() {
        return typedata;
    }

    @Override
    public void setTypedata(int typedata) {
        DataLogin.typedata = typedata;
    }
}
