/*
 * Carries filter criteria, a sort key, a direction and paging values for a contact query,
 * defaulting to no filters, LastName ascending, index 0 and limit -1. getFilter rebuilds the
 * criteria: each FilterProperty whose getFilterby() equals the string "Contact" held in
 * UContactFilterByEnum._Name becomes a new FilterProperty labelled "Name" with the same filter
 * value, and all other entries are dropped.
 */
package com.dormebex.manager.Contact;

import com.dormebex.manager.util.FilterProperty;

import java.util.ArrayList;

public class UContactFilter 
{
	private ArrayList<FilterProperty> filterPropertyList	= new ArrayList<FilterProperty>();
	private UContactSortByEnum sortby				= UContactSortByEnum.LastName;
	private Boolean ascending						= new Boolean(true);
	private Long	index							= new Long(0);
	private Long	limit							= new Long(-1);
	
	public UContactFilter()
	{
		
	}
	
	public UContactFilter(ArrayList<FilterProperty> filterPropertyList, UContactSortByEnum sortby, Boolean ascending, Long index, Long limit)
	{
		this.filterPropertyList = filterPropertyList;
		this.sortby = sortby;
		this.ascending = ascending;
		this.index = index;
		this.limit = limit;
	}
	
	public ArrayList<FilterProperty> getFilter()	
	{
		// Builds a new list on each call, so adding to or removing from the result leaves
		// filterPropertyList untouched; a null list yields an empty result.
		ArrayList<FilterProperty> wsFilterPropertyList = new ArrayList<FilterProperty>();
		if(filterPropertyList != null)
		{
			for(FilterProperty fp : filterPropertyList)
			{
				if(UContactFilterByEnum._Name.equals(fp.getFilterby()))
				{
					// Example: an entry with filterby "Contact" and filter "Smith" becomes new
					// FilterProperty("Name", "Smith").
					FilterProperty wsfp = new FilterProperty("Name", fp.getFilter());
					wsFilterPropertyList.add(wsfp);
				}
			}			
		}
		return wsFilterPropertyList;
	}
	
	public ArrayList<FilterProperty> getFilterPropertyList()
	{
		return filterPropertyList;
	}

	public void setFilterPropertyList(ArrayList<FilterProperty> filterPropertyList)
	{
		this.filterPropertyList = filterPropertyList;
	}

	public UContactSortByEnum getSortby()
	{
		return sortby;
	}

	public void setSortby(UContactSortByEnum sortby)
	{
		this.sortby = sortby;
	}

	public Boolean getAscending()
	{
		return ascending;
	}

	public void setAscending(Boolean ascending)
	{
		this.ascending = ascending;
	}

	public Long getIndex()
	{
		return index;
	}

	public void setIndex(Long index)
	{
		this.index = index;
	}

	public Long getLimit()
	{
		return limit;
	}

	public void setLimit(Long limit)
	{
		this.limit = limit;
	}
}
