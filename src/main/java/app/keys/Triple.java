/*
 * Key made of two data characters and a finder pattern, where only the right character may be
 * null.
 */
package app.keys;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class Triple
{
	public final DataCharacter left;
	public final DataCharacter right;
	public final FinderPattern index;
	
	public Triple(DataCharacter left, DataCharacter right, FinderPattern index)
	{
		this.left = left;
		this.right = right;
		this.index = index;
	}
	
	@Override
	public final boolean equals(Object obj)
	{
		if (obj instanceof Triple)
		{
			Triple t = (Triple)obj;
			// Left and index are dereferenced directly, so a null in either throws here; right is
			// compared null-safely.
			return this.left.equals(t.left)&&
				((right==null) ? t.right==null
					: right.equals(t.right))&&
				this.index.equals(t.index);
		}
		
		return false;
	}
	
	@Override
	public final int hashCode()
	{
		// A null right contributes 0 to the hash.
		return this.left.hashCode()^(this.right==null ? 0
				: this.right.hashCode())^this.index.hashCode();
	}
	
	@Override
	public final String toString()
	{
		// Prints the finder pattern by its value rather than its own string form.
		return "[ "+this.left+" , "+this.right+" : "+
			(this.index==null ? "null" : this.index.getValue())+" ]";
	}

}
