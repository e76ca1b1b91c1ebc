/*
 * Wraps any IMIPacket data. Reading takes a type id, builds the data through MIHandler.newdata and
 * lets it decode the rest; writing puts the data's type id before its payload. a(es) runs the
 * data's receive.
 */
package org.lantetra.manager.client.packet;

import java.io.IOException;

import org.lantetra.manager.client.IMIPacket;
import org.lantetra.manager.client.MIHandler;
import org.lantetra.manager.client.MIPacket;

import unnamed.ep;
import unnamed.es;

public class Packet197Generic extends MIPacket
{
    
    /**
     * This is null when MIHandler.newdata returns null for the read id; the rest of the payload is
     * then left unread and a(es) does nothing.
     */
    private IMIPacket data;

    public Packet197Generic(){}
    

    public Packet197Generic(IMIPacket data){        
        this.data = data;
    }
    
    public void a(ep buff) throws IOException {
        data = MIHandler.newdata(buff.readInt());
        
        if(data == null){
        	return;
        }
        
        data.readPacketData(buff);
    }

    public void b(ep buff) throws IOException {    	    	
        // The id is the class-wide typedata value that DataLogin sets at login for each registered
        // class.
        buff.writeInt(data.getTypedata());
        data.writePacketData(buff);
    }

    public void a(es handler) {
        if(data != null){
            data.receive();
        }
    }

}
