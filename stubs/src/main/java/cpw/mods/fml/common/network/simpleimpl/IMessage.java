// Stand-in for the host's cpw.mods.fml.common.network.simpleimpl.IMessage: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

/** A network message: written to bytes on one side, read from them into a fresh instance on the other. */
public interface IMessage
{
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
