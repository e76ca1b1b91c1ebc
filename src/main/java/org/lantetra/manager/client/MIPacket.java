/*
 * Abstract subclass of fk that adds no members of its own.
 */
package org.lantetra.manager.client;

import unnamed.fk;

public abstract class MIPacket extends fk
{
}
