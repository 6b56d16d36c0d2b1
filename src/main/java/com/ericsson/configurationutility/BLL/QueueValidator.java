/*
 * Checks user-entered queue settings one field at a time and reports each outcome as text: the
 * literal "Successful" when the value passes, otherwise an error message. Most checks turn the
 * value into a string if needed and hand it to GenericValidator with that field's bounds. Two-step
 * checks run the non-empty test first and reach the format test only when it returns "Successful",
 * so a blank value gets the emptiness message. Callers must compare the result with "Successful",
 * since failures also come back as non-null strings.
 */
package com.ericsson.configurationutility.BLL;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class QueueValidator {
	private final static Logger log = Logger.getLogger(QueueValidator.class);

	public static String isQueueName_Valid(String queue_name) {
		log.debug("Validating Queue Name : " + queue_name);
		// The 80-character length limit is applied only after the non-empty check passes.
		String validatemsg = GenericValidator.validateStringNonEmpty(queue_name);
		if (validatemsg.equals("Successful"))
			return GenericValidator.validateStringLength(queue_name, 80);
		else
			return validatemsg;
	}

	public static String isQueueDescription_Valid(String queue_desc) {
		log.debug("Validating Queue Description : " + queue_desc);
		// No non-empty check here, unlike the name; only the 255 length limit is passed.
		return GenericValidator.validateStringLength(queue_desc, 255);

	}

	public static String isQueueService_Valid(String queue_service) {
		log.debug("Validating Queue Service : " + queue_service);
		return GenericValidator.validateStringNonEmpty(queue_service);
	}

	public static String isQueuePitcherList_Valid(ArrayList<String> pitcherlist){
		log.debug("Validating Queue PitcherList");
		
		// Only the size is checked, not the entries; a null list throws NullPointerException at
		// size().
		if (pitcherlist.size()>0) {
			return "Successful";
		} else {
			return "New Sender list is empty, select Sender(s)";
		}
	}	
	public static String isQueue_MCast_IP_Valid(String queue_mcast_ip) {
		log.debug("Validating Queue MCast IP : " + queue_mcast_ip);
		String validatemsg = GenericValidator.validateStringNonEmpty(queue_mcast_ip);
		// A blank address gets the emptiness message; only non-blank input reaches the
		// multicast-format check.
		if (validatemsg.equals("Successful"))
			return GenericValidator.validateMultiCastAddress(queue_mcast_ip);
		else
			return validatemsg;

	}

	public static String isQueue_Content_Port_Valid(int queue_content_port) {
		log.debug("Validating Queue Ann_Port : " + queue_content_port);
		// The int is turned into a string so the string-based range check can be reused, here with
		// bounds 1024 to 65535.
		return GenericValidator.validateIntegerValue(String.valueOf(queue_content_port), 1024, 65535, true);
	}
	
	public static String isQueue_SSM_Enable_Valid(String queue_enable_ssm) {
		// Boolean flags arrive as strings and are checked for boolean form, not for a particular
		// value.
		log.debug("Validating Queue SSM_Enable : " + queue_enable_ssm);
		return GenericValidator.validateBooleanValue(queue_enable_ssm);
	}

	
	
	public static String isQueue_Content_Rate_Valid(long queue_content_rate) {
		log.debug("Validating Queue Ann_Rate : " + queue_content_rate);
		//Min bandwidth should be 28800 bps aka 0.0288 Mbps
		if(queue_content_rate<28800)
			return "Invalid value entered, min value required = 0.0288 mbps";
		else
			return GenericValidator.validateNumberValue(String.valueOf(queue_content_rate));
	}

	public static String isQueue_Encap_Enable_Valid(String queue_enable_encap) {
		log.debug("Validating Queue Encap_Enable : " + queue_enable_encap);
		return GenericValidator.validateBooleanValue(queue_enable_encap);
	}

	public static String isQueue_Encap_IP_Valid(String queue_encap_ip) {
		log.debug("Validating Queue Encap_IP : " + queue_encap_ip);
		
		String validatemsg = GenericValidator.validateStringNonEmpty(queue_encap_ip);
		if (validatemsg.equals("Successful"))
			return GenericValidator.validateIPAddress(queue_encap_ip);
		else
			return validatemsg;
	}

	public static String isQueue_Encap_Port_Valid(int queue_encap_port) {
		log.debug("Validating Queue Encap_Port : " + queue_encap_port);
		return GenericValidator.validateIntegerValue(String.valueOf(queue_encap_port), 1024, 65535, true);
	}
	

	public static String isQueue_FEC_Enable_Valid(String queue_enable_fec) {
		log.debug("Validating Queue FEC_Enable : " + queue_enable_fec);
		return GenericValidator.validateBooleanValue(queue_enable_fec);
	}
	
	/**
	 * Checks a combined "parity/data" string such as "13/128". Failures from the parity or data
	 * half are prefixed with that field's name, so the user sees which half is wrong; null, empty
	 * or malformed input gets a bare "Invalid value entered".
	 */
	public static String isQueue_FEC_Ratio_Valid(String queue_fec_ratio) {
		
		if((queue_fec_ratio != null) && !(queue_fec_ratio.isEmpty()))
		{	
			
			// One to nine digits on each side of a single slash, with no sign or spaces; the
			// nine-digit cap keeps parseInt below its overflow point, since 999999999 fits in an
			// int.
			Pattern p = Pattern.compile("\\d{1,9}\\/\\d{1,9}");
			Matcher m = p.matcher(queue_fec_ratio);
			
			if(m.matches())
			{	
			
			
				// Index 0 of the split is parity; the data half is parsed only after parity passes
				// its 1 to 128 range.
				int queue_fec_parity = Integer.parseInt(queue_fec_ratio.split("\\/")[0]);

				String fec_parity_validatemsg = GenericValidator.validateIntegerValue(String.valueOf(queue_fec_parity), 1, 128, true);
			
				if(fec_parity_validatemsg.equals("Successful"))
				{
					
					int queue_fec_data = Integer.parseInt(queue_fec_ratio.split("\\/")[1]);

					//If parity value is 1, data should be greater than 1
					String fec_data_validatemsg = GenericValidator.validateIntegerValue(String.valueOf(queue_fec_data), (queue_fec_parity == 1) ? queue_fec_parity+1 : queue_fec_parity, 128, true);

					if(fec_data_validatemsg.equals("Successful"))
					{
						// power of two check
						if (( queue_fec_data & -queue_fec_data ) == queue_fec_data )
						{
							return "Successful";
						}
						else
						{
							return "FEC Data (exponent of 2): Invalid value entered, should be exponent of 2 ";
						}
					}
					else
					{
						return "FEC Data (exponent of 2): "+fec_data_validatemsg;
					}
					
				}
			
				else
				{
					return "FEC Parity: "+fec_parity_validatemsg;
				}
			
			}else 
			{
				return "Invalid value entered";
			}
			
				
		}else
		{
			return "Invalid value entered";
		}
	}
	
	private static String isQueue_FEC_Parity_Valid(int queue_fec_parity) {
		log.debug("Validating Queue FEC Parity : " + queue_fec_parity);
		
		// Same 1 to 128 range as the parity half of the ratio check.
		return GenericValidator.validateIntegerValue(String.valueOf(queue_fec_parity), 1, 128, true);
	}
	
	private static String isQueue_FEC_Data_Valid(int queue_fec_data) {
		log.debug("Validating Queue FEC Data : " + queue_fec_data);
		
		// The data minimum here is fixed at 2 rather than tied to parity, so "data at least
		// parity" is not enforced by this method.
		String validatemsg = GenericValidator.validateIntegerValue(String.valueOf(queue_fec_data), 2, 128, true);		
		
		if(validatemsg.equals("Successful"))
		{
			// power of two check
			if (( queue_fec_data & -queue_fec_data ) == queue_fec_data )
			{
				return "Successful";
			}
			else
			{
				return "Invalid value entered should be exponent of 2 ";
			}
		}
		else
		{		
			return validatemsg;
		}
	}	
		
	
	public static String isQueue_FEC_BurstLoss_Valid(int queue_fec_burst_loss) {
		log.debug("Validating Queue FEC Burst Loss : " + queue_fec_burst_loss);

		// The minimum of 1 is enforced here, before the generic call, which receives bounds 0 and
		// 0 with its last flag false.
		if(queue_fec_burst_loss < 1)
		{
			return "Invalid value entered min = 1";
		}
		else
		{
			return GenericValidator.validateIntegerValue(String.valueOf(queue_fec_burst_loss), 0, 0, false);
		}
		
	}

	public static String isQueue_Repair_TH_Valid(int queue_repair_TH) {
		log.debug("Validating Queue Repair Threshold : " + queue_repair_TH);

		// The threshold range starts at 0, while repair bandwidth below starts at 1.
		return GenericValidator.validateIntegerValue(String.valueOf(queue_repair_TH), 0, 100, true);
	}

	public static String isQueue_Repair_BW_Valid(int queue_repair_BW) {
		log.debug("Validating Queue Repair BW : " + queue_repair_BW);

		return GenericValidator.validateIntegerValue(String.valueOf(queue_repair_BW), 1, 100, true);
		
	}

	public static String isQueue_Repair_Retries_Valid(int queue_repair_retries) {
		log.debug("Validating Queue Repair Retries : " + queue_repair_retries);

		// Retries range from 0 to 20, so zero retries is within the bounds passed.
		return GenericValidator.validateIntegerValue(String.valueOf(queue_repair_retries), 0, 20, true);
		
	}
	
	public static String isQueue_MTU_Valid(int queue_mtu) {
		log.debug("Validating Service MTU : " + queue_mtu);

		return GenericValidator.validateIntegerValue(String.valueOf(queue_mtu), 1, 65535, true);

	}
	
	public static String isQueue_Package_Encryption_Required_Valid(String queue_package_encryption_required) {
		log.debug("Validating Queue Package Encryption Required : " + queue_package_encryption_required);

		// Package and transport encryption flags use the same boolean-form check as the other
		// flags.
		return GenericValidator.validateBooleanValue(queue_package_encryption_required);
		
	}
	
	public static String isQueue_Transport_Encryption_Required_Valid(String queue_transport_encryption_required) {
		log.debug("Validating Queue Transport Encryption Required : " + queue_transport_encryption_required);

		return GenericValidator.validateBooleanValue(queue_transport_encryption_required);
		
	}
	
}
