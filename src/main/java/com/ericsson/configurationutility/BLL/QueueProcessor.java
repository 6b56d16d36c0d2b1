/*
 * Builds starter channel configurations for four delivery types: multicast, LTE broadcast, Aspera
 * unicast and HTTP. Each static factory creates a new object on every call, so callers can change
 * one result without touching another. Identity fields such as id, name and description start as
 * empty strings, node lists as zero-length arrays, and transport settings get fixed defaults. The
 * factories share only the logger and keep no other state, so they can be called in any order.
 */
package com.ericsson.configurationutility.BLL;

import com.ericsson.configurationutility.DAL.QueueManager;
import com.dormebex.zBandInterface.AsperaBandwidthPolicyEnum;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.ResumeCheckEnum;

import org.apache.log4j.Logger;

public class QueueProcessor {

	private final static Logger log = Logger.getLogger(QueueManager.class); 
	
	public static MulticastChannelConfiguration initValidMulticastQueue()
	{    
		log.debug("Init Multicast Queue  : Start");
		
		MulticastChannelConfiguration queuedetails = new MulticastChannelConfiguration();
		queuedetails.setId("");
		queuedetails.setName("");
		queuedetails.setDescription("");
		queuedetails.setServiceid("");
		// A zero-length array rather than null, so the configuration starts with no nodes
		// selected.
		queuedetails.setNodes(new String[0]);
		queuedetails.setMetadata(null);
		
		// Content port 3000 and encapsulator port 7000 below both fall inside the 1024 to 65535
		// bounds that QueueValidator passes for these ports.
		queuedetails.setContentmcast("224.14.14.101");
		queuedetails.setContentport(3000);
		// QueueValidator treats content rate as bits per second, so 25000000 is 25 Mbps, far above
		// its 28800 minimum; every factory here uses the same rate.
		queuedetails.setContentrate(25000000L);
		
		queuedetails.setSsm(false);
			
		queuedetails.setIsencapsulated(false);
		queuedetails.setEncapsulatorip("");
		queuedetails.setEncapsulatorport(7000);
			
		queuedetails.setFecenabled(true);
		
		// Parity 13 with data 128 is the pair QueueValidator checks as "13/128": parity lies in 1
		// to 128, data is at least 13, sits at the 128 upper bound and is a power of two.
		queuedetails.setFecparity(13);
		queuedetails.setFecdata(128);
		queuedetails.setFecburstloss(3000);
		// Repair bandwidth 10, retries 5 and threshold 100 match the ranges QueueValidator passes
		// for them: 1 to 100, 0 to 20 and 0 to 100.
		queuedetails.setRepairbandwidth(10);
		queuedetails.setRepairretries(5);
		queuedetails.setRepairthreshold(100);
		// 1500 lies inside the 1 to 65535 bounds QueueValidator passes for MTU.
		queuedetails.setMtu(1500);
		queuedetails.setEncryptionrequired(false);
		
		log.debug("Init Multicast Queue  : Complete");
		
		return queuedetails;
	}

	public static LTEChannelConfiguration initValidLTEMulticastQueue()
	{
		log.debug("Init LTE Broadcast Queue  : Start");
		// Unlike the multicast factory, this one sets no port, FEC parity or FEC data, and instead
		// fills server, service-name and timing fields.
		LTEChannelConfiguration queuedetails = new LTEChannelConfiguration();
		
		queuedetails.setId("");
		queuedetails.setName("");
		queuedetails.setServiceid("");
		queuedetails.setDescription("");
		queuedetails.setNodes(new String[0]);
		queuedetails.setMetadata(null);

		queuedetails.setContentrate(25000000L);

		queuedetails.setServicebearername("");
		queuedetails.setBroadcastservicename("");
		queuedetails.setUserservicename("");
		queuedetails.setServiceclass("");

		queuedetails.setBmcserverip("");
		queuedetails.setBmcserverport(8080);
		queuedetails.setBmcapipassword("");
		queuedetails.setBmcapiusername("");
		// The only non-empty string default in this factory; server IPs and credentials start
		// empty.
		queuedetails.setHttpserverdir("/var/www/html");
		queuedetails.setHttpserverip("");
		queuedetails.setHttpserverport(80);
		queuedetails.setPostbcasttime(1);
		queuedetails.setPrebcasttime(1);
		queuedetails.setPreparetime(1);
		 
		queuedetails.setFecoverhead(20);
		queuedetails.setFecsymbolsperpkt(1);
		queuedetails.setFudgepercentage(0);
		
		log.debug("Init LTE Multicast Queue  : Complete");
		return queuedetails;
	}


	public static AsperaChannelConfiguration initValidUnicastQueue(){

		log.debug("Init Unicast Queue  : Start");
		AsperaChannelConfiguration queuedetails = new AsperaChannelConfiguration();
		queuedetails.setId("");
		queuedetails.setName("");
		queuedetails.setDescription("");
		queuedetails.setNodes(new String[0]);
		queuedetails.setMetadata(null);
		
		queuedetails.setContentrate(25000000L);
		queuedetails.setContentport(14001);
		// The unicast defaults pair the shared 25000000 rate with a Fixed bandwidth policy,
		// transport encryption on, package encryption off and no resume check.
		queuedetails.setBandwidthpolicy(AsperaBandwidthPolicyEnum.Fixed);
		queuedetails.setTransportencryption(true);
		queuedetails.setEncryptionrequired(false);
		queuedetails.setResumecheck(ResumeCheckEnum.None);
		
		log.debug("Init Unicast Queue  : Complete");
		return queuedetails;	
	}

	public static HTTPChannelConfiguration initValidHTTPQueue()
	{			
		log.debug("Init HTTP Queue  : Start");
		// Sets only the common fields and never calls setMetadata, so metadata keeps whatever the
		// constructor leaves.
		HTTPChannelConfiguration queuedetails = new HTTPChannelConfiguration();
		queuedetails.setId("");
		queuedetails.setName("");
		queuedetails.setDescription("");
		queuedetails.setNodes(new String[0]);
		queuedetails.setContentrate(25000000L);
		queuedetails.setEncryptionrequired(false);
		
		log.debug("Init HTTP Queue  : Complete");
		return queuedetails;
	}
}
