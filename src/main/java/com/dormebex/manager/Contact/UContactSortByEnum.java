/*
 * Enumerates contact sort keys as string-valued instances, FirstName, LastName, Title and Email,
 * with fromValue and fromString looking each one up by its exact string.
 */
package com.dormebex.manager.Contact;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class UContactSortByEnum {
    private String _value_;
    /**
     * Must stay declared above the constants, since static fields initialize in textual order and
     * the constructor stores each instance here.
     */
    private static HashMap _table_ = new HashMap();
    

    // Constructor
    protected UContactSortByEnum(String value) {
        _value_ = value;
        _table_.put(_value_,this);
    }
    
    public static final String _FirstName = "FirstName";
    public static final String _LastName = "LastName";
    public static final String _Title = "Title";
    public static final String _Email = "Email";
  
    public static final UContactSortByEnum FirstName = new UContactSortByEnum(_FirstName);
    public static final UContactSortByEnum LastName = new UContactSortByEnum(_LastName);
    public static final UContactSortByEnum Title = new UContactSortByEnum(_Title);
    public static final UContactSortByEnum Email = new UContactSortByEnum(_Email);
    
    public String getValue() { return _value_;}
    public static UContactSortByEnum fromValue(String value)
          throws IllegalArgumentException {
    	UContactSortByEnum enumeration = (UContactSortByEnum)
            _table_.get(value);
        // Lookup is exact and case-sensitive; "lastname" or null finds nothing and throws an
        // IllegalArgumentException with no message.
        if (enumeration==null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static UContactSortByEnum fromString(String value)
          throws IllegalArgumentException {
        return fromValue(value);
    }

}
