package org.lantetra.manager.client;

import unnamed.abn;
import unnamed.abp;

/**
 * Checker that calls sendTick when the player uses a matching item, at most once per 200 ms. start
 * adds it to MIPlayerController.useItem, whose item-use hook calls check; stop removes it.
 * loadParams sets the item and an optional name that must also match.
 */
class UseItem extends Checker
{
	public int iditem;
	public abn item;
	public String nameItem = "";
	public long timestamp = 0;

	public UseItem(int id)
	{
		super(id);
	}

	@Override
	public void start()
	{
		super.start();
		MIPlayerController.useItem.add(this);
	}

	public void check(abp itemstack)
	{
		// The window restarts on any call that gets through, even for a non-matching item: a call
		// at 1000 sets 1200, a call at 1100 is ignored, and a call at 1201 is checked.
		if (timestamp < System.currentTimeMillis()) {
			timestamp = System.currentTimeMillis() + 200;
			// The item is compared by reference with abn.d(iditem); an empty nameItem accepts any
			// stack name.
			if (item == itemstack.b() && (nameItem.isEmpty() || nameItem.equals(itemstack.s())))
			{
				sendTick();
			}
		}
	}

	@Override
	public void stop()
	{
		super.stop();
		MIPlayerController.useItem.remove(this);
	}

	@Override
	public int getType()
	{
		return MIChecker.USEITEM;
	}

	@Override
	public String getParams()
	{
		return "";
	}

	@Override
	public void loadParams(String[] params)
	{
		// params[0] is required, and a second entry, when present, sets the name to match.
		iditem = Integer.valueOf(params[0]);
		if (params.length > 1)
			nameItem = params[1];
		item = abn.d(iditem);
	}
}
