/*
 * Checks that the exception manager turns each zBand fault into the WS exception of the same name
 * with the same message, and that the newer manager gives the same class for one fault. Every
 * check fetches the manager for the "admin" user and compares the result's exact runtime class and
 * its message.
 */
package com.dormebex.manager.ExceptionManager;

import static org.junit.Assert.assertEquals;

import com.dormebex.manager.WSException.WSDatabaseException;
import com.dormebex.manager.WSException.WSDifferentServiceException;
import com.dormebex.manager.WSException.WSDuplicateException;
import com.dormebex.manager.WSException.WSInternalErrorException;
import com.dormebex.manager.WSException.WSInvalidFilterException;
import com.dormebex.manager.WSException.WSInvalidFilterValueException;
import com.dormebex.manager.WSException.WSInvalidMetadataException;
import com.dormebex.manager.WSException.WSInvalidValueException;
import com.dormebex.manager.WSException.WSLicenseException;
import com.dormebex.manager.WSException.WSLinkObjectException;
import com.dormebex.manager.WSException.WSPermissionException;
import com.dormebex.zBandInterface.DatabaseException;
import com.dormebex.zBandInterface.DifferentServiceException;
import com.dormebex.zBandInterface.DuplicateException;
import com.dormebex.zBandInterface.InternalErrorException;
import com.dormebex.zBandInterface.InvalidFilterException;
import com.dormebex.zBandInterface.InvalidFilterValueException;
import com.dormebex.zBandInterface.InvalidMetadataException;
import com.dormebex.zBandInterface.InvalidValueException;
import com.dormebex.zBandInterface.LicenseException;
import com.dormebex.zBandInterface.LinkObjectException;
import com.dormebex.zBandInterface.PermissionException;

import org.junit.Test;

public class ExceptionManagerTest {

	/**
	 * getClass is compared by equality rather than instanceof, so a subclass of the expected WS
	 * exception fails. Comparing messages proves the fault's text is carried across unchanged.
	 */
	private static void assertTranslated(Exception fault, Class<?> expected) {
		Exception translated = ExceptionManager.getInstance("admin").TranslateException(fault);
		assertEquals(expected, translated.getClass());
		assertEquals(fault.getMessage(), translated.getMessage());
	}

	/**
	 * Each of the eleven faults carries a different message, so a translation that swapped two
	 * mappings or reused another fault's text would fail.
	 */
	@Test
	public void eachFaultMapsToItsWSExceptionWithItsMessage() {
		assertTranslated(new DatabaseException("db"), WSDatabaseException.class);
		assertTranslated(new DifferentServiceException("ds"), WSDifferentServiceException.class);
		assertTranslated(new DuplicateException("dup"), WSDuplicateException.class);
		assertTranslated(new InternalErrorException("ie"), WSInternalErrorException.class);
		assertTranslated(new InvalidFilterException("if"), WSInvalidFilterException.class);
		assertTranslated(new InvalidFilterValueException("ifv"), WSInvalidFilterValueException.class);
		assertTranslated(new InvalidMetadataException("im"), WSInvalidMetadataException.class);
		assertTranslated(new InvalidValueException("iv"), WSInvalidValueException.class);
		assertTranslated(new LicenseException("lic"), WSLicenseException.class);
		assertTranslated(new LinkObjectException("lo"), WSLinkObjectException.class);
		assertTranslated(new PermissionException("perm"), WSPermissionException.class);
	}

	@Test
	public void newManagerTranslatesTheSame() {
		// Only the class is checked for the newer manager; its message is not compared.
		Exception translated = ExceptionManagerNew.getInstance("admin").TranslateException(new InvalidValueException("iv"));
		assertEquals(WSInvalidValueException.class, translated.getClass());
	}
}
