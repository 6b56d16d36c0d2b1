// Stand-in for the Sender's zBand web service: bean properties by name, for the seed, filters and sorting.
package com.dormebex.sender;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A property name matches its getter or setter ignoring case: "ServiceId" reads getServiceid().
 */
class Beans {

	static Method getter(Class<?> type, String name) {
		for (Method m : type.getMethods()) {
			if (m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class
					&& (m.getName().equalsIgnoreCase("get" + name) || m.getName().equalsIgnoreCase("is" + name))) {
				return m;
			}
		}
		return null;
	}

	static Method setter(Class<?> type, String name) {
		for (Method m : type.getMethods()) {
			if (m.getParameterCount() == 1 && m.getName().equalsIgnoreCase("set" + name)) {
				return m;
			}
		}
		return null;
	}

	/** The property's value, or null when the bean has no such property. */
	static Object get(Object bean, String name) {
		Method m = getter(bean.getClass(), name);
		return m == null ? null : call(m, bean);
	}

	static void set(Object bean, String name, Object value) {
		Method m = setter(bean.getClass(), name);
		if (m == null) {
			throw new IllegalArgumentException(bean.getClass().getSimpleName() + " has no property " + name);
		}
		call(m, bean, value);
	}

	/** Sets the property from its text: numbers, booleans, enum constants, comma-joined String[]. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static void setText(Object bean, String name, String text) {
		Method m = setter(bean.getClass(), name);
		if (m == null) {
			throw new IllegalArgumentException(bean.getClass().getSimpleName() + " has no property " + name);
		}
		Class<?> type = m.getParameterTypes()[0];
		Object value = text;
		if (type == int.class || type == Integer.class) {
			value = Integer.valueOf(text);
		} else if (type == long.class || type == Long.class) {
			value = Long.valueOf(text);
		} else if (type == boolean.class || type == Boolean.class) {
			value = Boolean.valueOf(text);
		} else if (type.isEnum()) {
			value = Enum.valueOf((Class<? extends Enum>) type, text);
		} else if (type == String[].class) {
			value = text.isEmpty() ? new String[0] : text.split("\\s*,\\s*");
		}
		call(m, bean, value);
	}

	private static Object call(Method m, Object bean, Object... args) {
		try {
			return m.invoke(bean, args);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException(e.getCause());
		}
	}
}
