/*
 * Holds a ranked list of items whose identity is that list alone.
 */
package app.keys;

import java.util.ArrayList;

public final class ItemGroup
{
	public final ArrayList items;
	public final int rank;
	
	public ItemGroup(int rank, ArrayList items)
	{
		// Copies the list, so later changes to the caller's list do not reach this group.
		this.items = new ArrayList(items);
		this.rank = rank;
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		if (obj instanceof ItemGroup)
		{
			ItemGroup ig = (ItemGroup)obj;
			// Rank is ignored: groups with equal items but different ranks are equal.
			return this.items.equals(ig.items);
		}
		
		return false;
	}
	
	@Override
	public final int hashCode()
	{
		// Depends only on the items, matching equals.
		return this.items.hashCode()^Boolean.FALSE.hashCode();
	}
	
	@Override
	public final String toString()
	{
		return "{ "+this.items+" }";
	}

}
