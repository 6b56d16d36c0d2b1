/*
 * Mutable bean describing one script argument: its id, name, type, current value, bounds, unit and
 * allowed choices. Values and bounds are all kept as strings.
 */
package com.dormebex.manager.Device;

import java.util.List;

/**
 * One argument of a script; type holds the argument type value, enums its choices.
 */
public class ScriptDetailValues {

	/**
	 * The id is a primitive long, so it reads 0 until set, whereas the other fields read null.
	 */
	private long id;
	private String name;
	private String type;
	private String value;
	/**
	 * The bounds are strings, so nothing here parses them or compares them with value.
	 */
	private String minValue;
	private String maxValue;
	private String unit;
	/**
	 * This is null until set. The getter returns the stored list itself, so changes by a caller
	 * affect this bean.
	 */
	private List<String> enums;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getMinValue() {
		return minValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public List<String> getEnums() {
		return enums;
	}

	public void setEnums(List<String> enums) {
		this.enums = enums;
	}
}
