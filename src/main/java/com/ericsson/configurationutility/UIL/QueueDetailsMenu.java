/*
 * Runs console dialogs that fill in channel configuration objects one field at a time.
 * showLTEBroadcast, showMulticast, showHTTP and the bandwidth-policy menu each prompt in a fixed
 * order, write every accepted value straight into the object passed in, and return false at the
 * first cancelled prompt, leaving fields already set changed. Private helpers handle single
 * prompts and report cancellation as null or -1, which the public methods check after each call.
 * Input is judged by QueueValidator or GenericValidator, where a returned "Successful" means
 * accept and any other text is shown as the error. Services and senders are read through
 * ServiceManager and QueueManager.
 */
package com.ericsson.configurationutility.UIL;

import com.ericsson.configurationutility.BLL.GenericValidator;
import com.ericsson.configurationutility.BLL.QueueValidator;
import com.ericsson.configurationutility.DAL.QueueManager;
import com.ericsson.configurationutility.DAL.ServiceManager;
import com.dormebex.manager.Queue.PitcherValues;
import com.dormebex.manager.Service.ServiceValues;
import com.dormebex.zBandInterface.AsperaBandwidthPolicyEnum;
import com.dormebex.zBandInterface.AsperaChannelConfiguration;
import com.dormebex.zBandInterface.Blackout;
import com.dormebex.zBandInterface.HTTPChannelConfiguration;
import com.dormebex.zBandInterface.LTEChannelConfiguration;
import com.dormebex.zBandInterface.MulticastChannelConfiguration;
import com.dormebex.zBandInterface.ResumeCheckEnum;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Contains methods to configure a Queue
 *
 * This class contains the menu methods to configure the Queue
 *
 */
public class QueueDetailsMenu {

    /**
     * Used only for debug tracing on entry to and exit from the menu methods.
     */
    private static final Logger log =Logger.getLogger(QueueDetailsMenu.class);

    /**
     * Get Queue Name
     */
    private static String showQueueNameMenu(String currentname) {
        // The loop repeats until QueueValidator accepts a name. Entering x in either case, even
        // with spaces around it because the input is trimmed, returns null, which every caller
        // treats as cancelling the whole dialog.
        Scanner in = new Scanner(System.in);
        String queue_name;

        while (true) {
            System.out.print(String.format("\n[%s] Enter Name: ", currentname));
            queue_name = in.nextLine().trim();

            if (queue_name.toLowerCase().equals("x")) {
                return null;
            } 
            else { 
                // An empty line means keep the current name. Unlike the numeric prompts, the kept
                // value still goes through the validator, so a current name the validator rejects
                // cannot be kept by pressing ENTER.
                if (queue_name.isEmpty()) {
                    queue_name = currentname;
                }

                // The validator answers with a message rather than a boolean. Only the text
                // "Successful", compared without regard to case, ends the loop; any other text is
                // printed as the reason before asking again.
                String validationMsg = QueueValidator.isQueueName_Valid(queue_name);
                if (validationMsg.equalsIgnoreCase("Successful")) {
                    break;
                }
                System.out.println(validationMsg);
            }
        }

        return queue_name;
    }      
    
    /**
     * Get Bearer Name/Broadcast Service Name/User Service Name/Service Class/BMC Server IP/UserName/Password
     * and other non-empty string values.
     */
    private static String showServiceMenu(String currentValue, String propertyName) {
        // Generic prompt for a string field that must not be empty. propertyName is joined into
        // the format pattern itself, so it supplies the label and its trailing ": ", and any % in
        // it would be read as a format directive. Entering x returns null. An empty line reuses
        // currentValue, which is then checked by GenericValidator.validateStringNonEmpty like
        // typed text.
        Scanner in = new Scanner(System.in);
        String value;

        while (true) {
            System.out.print(String.format("\n[%s] Enter "+propertyName, currentValue));
            value = in.nextLine().trim();

            if (value.toLowerCase().equals("x")) {
                return null;
            } else {
                if (value.isEmpty()) {
                    value = currentValue;
                }

                String validationMsg = GenericValidator.validateStringNonEmpty(value);
                if (validationMsg.equalsIgnoreCase("Successful")) {
                    break;
                }
                System.out.println(validationMsg);
            }
        }

        return value;
    }
    

    /**
     * Edit the Queue Blackouts
     *
     * @param boa
     */
    private static List<com.ericsson.configurationutility.DAO.Blackout> showQueueBlackoutMenu(Blackout[] boa) {
    	// Converts the configuration's Blackout array into the DAO Blackout list and lets
    	// BlackoutMenu edit that list using this method's Scanner. The edited list is handed back,
    	// and the caller converts it again before storing it.
    	log.debug("Entering showQueueBlackoutMenu");
        Scanner in = new Scanner(System.in);

        List<com.ericsson.configurationutility.DAO.Blackout> bol = com.ericsson.configurationutility.DAO.Blackout.convertZRasToBlackout(boa);
        List<com.ericsson.configurationutility.DAO.Blackout> bolup = BlackoutMenu.showBlackoutMenu(bol, in);

        // A null from BlackoutMenu is the cancel signal. It is passed on as null so that
        // showMulticast returns false.
        if (bolup == null) {
        	log.debug("Exit from showQueueBlackoutMenu - returning null");	
            return null;
        }
        log.debug("Exit from showQueueBlackoutMenu");	
        return bolup;
    }

    
    /**
     * Get Queue Description
     */
    private static String showQueueDescriptionMenu(String currentdesc) {
        // Same loop as the name prompt but checked with isQueueDescription_Valid. Entering x
        // returns null, and an empty line reuses currentdesc, which must still pass validation.
        Scanner in = new Scanner(System.in);
        String queue_desc;

        while (true) {
            System.out.print(String.format("\n[%s] Enter Description: ", currentdesc));
            queue_desc = in.nextLine().trim();

            if (queue_desc.toLowerCase().equals("x")) {
                return null;
            } else {
                if (queue_desc.isEmpty()) {
                    queue_desc = currentdesc;
                }

                String validationMsg = QueueValidator.isQueueDescription_Valid(queue_desc);
                if (validationMsg.equalsIgnoreCase("Successful")) {
                    break;
                }
                System.out.println(validationMsg);
            }
        }

        return queue_desc;
    }

    /**
     * Get the Queue Content Rate
     */
    private static long showQueueContentRateMenu(long currentcontentrate) {
        // Rates are kept as a long but shown and entered in Mbps. Entering x returns -1, which
        // callers test for cancellation. An empty line returns currentcontentrate as it is,
        // without validation.
        Scanner in = new Scanner(System.in);
        String queue_content_rate;
        long queue_content_rate_long;

        while (true) {
            DecimalFormat df = new DecimalFormat("#.##");
            // The stored value is divided by 1,000,000 and formatted with at most two decimals.
            // For example, 2500000 shows as "2.5 Mbps", 1234567 as "1.23 Mbps" and 3000000 as "3
            // Mbps".
            System.out.print(String.format("\n[%s Mbps] Enter Content Rate (Mbps): ", df.format((currentcontentrate / 1000000.0))));
            queue_content_rate = in.nextLine().trim();

            if (queue_content_rate.toLowerCase().equals("x")) {
                return -1;
            } else {
                if (queue_content_rate.isEmpty()) {
                    return currentcontentrate;
                }
                try {
                    // Typed Mbps are parsed as a float and scaled back, so "2.5" becomes 2500000.
                    // The cast to long drops any fraction left after scaling. Text that is not a
                    // number raises NumberFormatException, which is caught below, and the prompt
                    // repeats.
                    queue_content_rate_long = (long) ((Float.parseFloat(queue_content_rate)) * 1000000.0f);

                    String validationMsg = QueueValidator.isQueue_Content_Rate_Valid(queue_content_rate_long);
                    if (!validationMsg.equalsIgnoreCase("Successful")) {
                        System.out.println(validationMsg);
                    } else {
                    	break;
                    }
                } catch (NumberFormatException ne) {
                    System.out.println("Invalid value entered");
                }
            }
        }

        // Reached only through the break after a successful validation, so the value returned is
        // one the validator accepted.
        return queue_content_rate_long;
    }

    /**
     * Get the Queue Content Port
     */
    private static int showQueueContentPortMenu(int currentcontentport) {
        // Same shape as the rate prompt, for an int port. Entering x returns -1 and an empty line
        // returns currentcontentport unvalidated. Non-numeric text, or a value
        // isQueue_Content_Port_Valid rejects, prints a message and asks again.
        Scanner in = new Scanner(System.in);
        String queue_content_port;
        int queue_content_port_int;

        while (true) {
            System.out.print(String.format("\n[%d] Enter UDP Port: ", currentcontentport));
            queue_content_port = in.nextLine().trim();

            if (queue_content_port.toLowerCase().equals("x")) {
                return -1;
            } else {
                if (queue_content_port.isEmpty()) {
                    return currentcontentport;
                }

                try {
                    queue_content_port_int = Integer.parseInt(queue_content_port);

                    String validationMsg = QueueValidator.isQueue_Content_Port_Valid(queue_content_port_int);
                    if (!validationMsg.equalsIgnoreCase("Successful")) {
                        System.out.println(validationMsg);
                    } else {
                        break;
                    }
                } catch (NumberFormatException ne) {
                    System.out.println("Invalid value entered");
                }
            }
        }

        return queue_content_port_int;
    }

    /**
     * Get the Queue Package Encryption setting
     */
    private static Boolean showQueuePackageEncryptionMenu(boolean currentencryption) {
        Scanner in = new Scanner(System.in);
        String queue_package_encryption_required;

        while (true) {
            System.out.print(String.format("\n[%b] Enter VideoSecure Encryption required: ", currentencryption));
            queue_package_encryption_required = in.nextLine().trim();

            if (queue_package_encryption_required.toLowerCase().equals("x")) {
                return null;
            } else {
                if (queue_package_encryption_required.isEmpty()) {
                    return currentencryption;
                }

                String validationMsg = QueueValidator.isQueue_Package_Encryption_Required_Valid(queue_package_encryption_required);
                if (!validationMsg.equalsIgnoreCase("Successful")) {
                    System.out.println(validationMsg);
                } else {
                    break;
                }
            }
        }

        // Boolean.parseBoolean yields true only for "true" in any case, so any other text the
        // validator accepted is stored as false.
        return Boolean.parseBoolean(queue_package_encryption_required);
    }

    /**
     * Get the Queue Pitcher List
     * 
     * @param all_pitcherlist
     */
    private static String[] showQueuePitcherListMenu(ArrayList<PitcherValues> all_pitcherlist) {
        String string_option;
        String left_padding1, left_padding2;
        TreeMap<Integer, PitcherValues> menumap;
        Scanner in = new Scanner(System.in);

        ArrayList<String> new_pitcherlist = new ArrayList<String>();

        while (true) {

            if (!new_pitcherlist.isEmpty()) {
                System.out.print("\nNew Associated Sender list: ");
            }
            int j = 1;
            left_padding1 = "";
            for (String pitcher : new_pitcherlist) {
                // replaceAll("\\S", " ") turns the label into spaces of the same length. Every row
                // after the first therefore lines up under the first entry printed after the
                // label.
                left_padding1 = (j == 1) ? "" : "New Associated Sender list: ".replaceAll("\\S", " ");
                System.out.println(left_padding1 + j + "] " + pitcher);
                j++;
            }
            // Each removal inside the for-each is followed at once by break, so the iterator is
            // never advanced after the list changes and no ConcurrentModificationException arises.
            // Hostnames are compared ignoring case. Senders removed on earlier passes are simply
            // not found again.
            for (String cp : new_pitcherlist) {
                for (PitcherValues p : all_pitcherlist) {
                    if (p.getHostname().equalsIgnoreCase(cp)) {
                        all_pitcherlist.remove(p);
                        break;
                    }
                }
            }
            // Numbers are reassigned on every pass, so a number can point to a different sender
            // after a pick. For example, with A, B and C listed as 1 to 3, choosing 1 adds A, and
            // the next menu shows B as 1 and C as 2.
            menumap = new TreeMap<Integer, PitcherValues>();
            int i = 1;
            for (PitcherValues menuitem : all_pitcherlist) {
                menumap.put(new Integer(i++), menuitem);
            }

            System.out.print("\nUnAssociated Sender list: ");
            left_padding2 = "";
            for (Integer key : menumap.keySet()) {
                // The padding label "Enter Senders Associated: " has 26 characters, the same as
                // the printed "UnAssociated Sender list: ", so the blanked text aligns the rows.
                left_padding2 = (key != menumap.firstKey()) ? "Enter Senders Associated: ".replaceAll("\\S", " ") : "";
                System.out.println(left_padding2 + key + "] Add " + menumap.get(key).getHostname());
            }

            left_padding2 = "Enter Senders Associated: ".replaceAll("\\S", " ");
            // The ENTER hint is printed only once something has been chosen, but an empty line is
            // accepted at any time. Whether an empty list may be returned is left to
            // isQueuePitcherList_Valid.
            if (!new_pitcherlist.isEmpty()) {
                System.out.println(left_padding2 + "Press ENTER to return to the previous menu");
            }
            System.out.print(left_padding2 + "Select Option: ");

            string_option = in.nextLine().trim();
            String validationMsg;
            // Entering x discards every pick made in this menu and returns null.
            if (string_option.toLowerCase().equals("x")) {
                return null;
            } else {

                if (string_option.isEmpty()) {
                    validationMsg = QueueValidator.isQueuePitcherList_Valid(new_pitcherlist);
                    if (validationMsg.equalsIgnoreCase("Successful")) {
                        // The array keeps the order in which the senders were picked.
                        return new_pitcherlist.toArray(new String[new_pitcherlist.size()]);
                    } else {
                        System.out.println("\n"+validationMsg);
                    }
                } else {
                    try {
                        int option = Integer.parseInt(string_option);

                        // Non-numeric text and numbers not in the current menu both print the same
                        // message and redisplay the menu. Once every sender is chosen the menu is
                        // empty, and only ENTER or x can end it.
                        if (menumap.containsKey(option)) {
                            // Stores the trimmed hostname, which the removal loop matches in the
                            // next pass.
                            new_pitcherlist.add(menumap.get(option).getHostname().trim());
                        } else {
                            System.out.println("\nInvalid menu option - please select again.");
                        }
                    } catch (NumberFormatException nfe) {
                        System.out.println("\nInvalid menu option - please select again.");
                    }
                }
            }
        }
    }

    /**
     * To select the Queue Bandwidth type
     * @param defaultqueueBWtype
     * @return selected bandwidth policy, or null if the user cancelled
     */
    private static AsperaBandwidthPolicyEnum showQueueBandwidthpolicyList(AsperaBandwidthPolicyEnum defaultqueueBWtype) {
    	log.debug("Entered into showQueueBandwidthpolicyList method");
        Scanner in = new Scanner(System.in);
        ArrayList<AsperaBandwidthPolicyEnum> policylist = new ArrayList<AsperaBandwidthPolicyEnum>();
        policylist.add(AsperaBandwidthPolicyEnum.Fixed);
        policylist.add(AsperaBandwidthPolicyEnum.Adaptive);
        policylist.add(AsperaBandwidthPolicyEnum.Trickle);

        // The cast requires makeMenu to return a TreeMap at run time. The map's keys are the
        // option numbers the user types.
        TreeMap<Integer, AsperaBandwidthPolicyEnum> menumap = (TreeMap<Integer, AsperaBandwidthPolicyEnum>) ListMenu.makeMenu(policylist);

        String left_padding;

        while (true) {
            System.out.print(String.format("\n[%s] Enter Type: ", defaultqueueBWtype.getValue()));

            left_padding = "";
            for (Integer key : menumap.keySet()) {
                // Padding is the prompt with its default value blanked out, so its width follows
                // the length of the default's text.
                left_padding = (key != menumap.firstKey()) ? String.format("[%s] Enter Type: ", defaultqueueBWtype.getValue()).replaceAll("\\S", " ") : "";
                System.out.println(left_padding + key + "] " + menumap.get(key).getValue());
            }

            left_padding = String.format("[%s] Enter Type: ", defaultqueueBWtype.getValue()).replaceAll("\\S", " ");
            System.out.println(left_padding + "Press ENTER to accept the default value");
            System.out.print(left_padding + "Select Option: ");

            String string_option = in.nextLine().trim();
            // Entering x returns null and an empty line returns the default, both before any
            // parsing is tried.
            if (string_option.toLowerCase().equals("x")) {
                return null;
            } else {
                if (string_option.isEmpty()) {
                    return defaultqueueBWtype;
                }
                log.debug("Exit from showServiceTypeList method");	
                try {
                    int option = Integer.parseInt(string_option);

                    // Only keys present in the map are accepted. Anything else, numeric or not,
                    // prints the same message and shows the menu again.
                    if (menumap.containsKey(option)) {
                        return menumap.get(option);
                    } else {
                        System.out.println("\nInvalid menu option - please select again.");
                    }
                } catch (NumberFormatException nfe) {
                    System.out.println("\nInvalid menu option - please select again.");
                }
            }
        }
    }

    /**
     * Menu for configuring an LTE Broadcast Queue.
     * @param queuedetails
     * @return false if the user cancelled
     */
    public static boolean showLTEBroadcast(LTEChannelConfiguration queuedetails) {
    	// Prompts in this order: name, description, service (only when none is set yet),
    	// associated senders, content rate, the bearer, service, BMC and credential text fields
    	// with the BMC port, the integer timing and FEC values, and finally the HTTP directory,
    	// address and port. Each accepted value is written to queuedetails immediately. Returning
    	// false after a cancel therefore leaves the earlier fields already updated.
    	log.debug("Entered into showLTEQueueDetailsMenu method");
        // This Scanner serves the service and sender-confirmation prompts written inline below;
        // the helpers open their own.
        Scanner in = new Scanner(System.in);
        String queuename = showQueueNameMenu(queuedetails.getName());
        if (queuename == null) {
            return false;
        }
        queuedetails.setName(queuename);

        String queuedescription = showQueueDescriptionMenu(queuedetails.getDescription());
        if (queuedescription == null) {
            return false;
        }
        queuedetails.setDescription(queuedescription);

        // A service is chosen only when the service id is empty, so once set it cannot be changed
        // through this menu. getServiceid must return a non-null string here.
        if (queuedetails.getServiceid().isEmpty()) {
            while (true) {
                System.out.println("\n");
                // The service list is fetched again on every pass, so after a rejected choice the
                // menu reflects the current services. An empty or null list ends the dialog with
                // false.
                ArrayList<ServiceValues> servicelist = ServiceManager.getServiceList();

                if (servicelist == null || servicelist.isEmpty()) {
                    System.out.println("No services defined in the system, Unable to Proceed");
                    return false;
                }

                // Services are numbered from 1 in list order, for this pass only.
                TreeMap<Integer, ServiceValues> menumap = new TreeMap<Integer, ServiceValues>();
                int i = 1;
                for (ServiceValues service : servicelist) {
                    menumap.put(new Integer(i++), service);
                }

                System.out.print("[] Enter Service: ");

                String left_padding = "";
                for (Integer key : menumap.keySet()) {
                    left_padding = (key != menumap.firstKey()) ? "[] Enter Service: ".replaceAll("\\S", " ") : "";
                    System.out.println(left_padding + key + "] " + menumap.get(key).getName());
                }

                left_padding = "[] Enter Service: ".replaceAll("\\S", " ");
                System.out.print(left_padding + "Select Option: ");

                String string_option = in.nextLine().trim();
                // Entering x cancels the dialog. There is no default to accept here because the
                // service id is empty.
                if (string_option.toLowerCase().equals("x")) {
                    return false;
                } else {
                    try {
                        int option = Integer.parseInt(string_option);

                        if (menumap.containsKey(option)) {
                            // The chosen service's id must still pass isQueueService_Valid. On
                            // rejection, its message is printed and the whole list is shown again.
                            String validationMsg = QueueValidator.isQueueService_Valid(menumap.get(option).getId());
                            if (validationMsg.equalsIgnoreCase("Successful")) {
                                queuedetails.setServiceid(menumap.get(option).getId());
                                break;
                            } else {
                                System.out.println(validationMsg);
                            }
                        } else {
                            System.out.println("\nInvalid menu option - please select again.");
                        }
                    } catch (NumberFormatException nfe) {
                        System.out.println("\nInvalid menu option - please select again.");
                    }
                }
            }
        }

        // Senders are copied into a new list because showQueuePitcherListMenu removes chosen
        // entries from the list it receives.
        ArrayList<PitcherValues> all_pitcherlist = new ArrayList<PitcherValues>();
        all_pitcherlist.addAll(QueueManager.getPitcherList());
        // With no senders, the nodes are left as they were. With exactly one, it is associated
        // without asking. With more, a new configuration (one whose id is null or empty) must
        // choose senders, while an existing one is first asked whether to change them.
        if (all_pitcherlist != null && all_pitcherlist.size() > 0) {
            String confirm;
            String newpitcherarr[];
            if (all_pitcherlist.size() > 1) {
                if (queuedetails.getId() == null || queuedetails.getId().isEmpty()) {
                    newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
                    if (newpitcherarr == null) {
                        return false;
                    }
                    queuedetails.setNodes(newpitcherarr);
                } else {
                    while (true) {
                        System.out.print("\nDo you want to update the Associated Sender list [Y/N]: ");
                        // The answer is not trimmed but is lower-cased and tested by its first
                        // letter. "Yes" and "n" work, while " y" with a leading space, or x, only
                        // repeat the question; x does not cancel here.
                        confirm = in.nextLine();
                        if (confirm.toLowerCase().startsWith("y")) {
                            newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
                            if (newpitcherarr != null) {
                                queuedetails.setNodes(newpitcherarr);
                            } else {
                                return false;
                            }
                            break;
                        } else if (confirm.toLowerCase().startsWith("n")) {
                            break;
                        } else {
                            System.out.println("\nPlease enter either y or n.");
                        }
                    }
                }
            } else {
                // A single sender is printed and stored as the only node without any prompt, even
                // for an existing configuration.
                System.out.println(String.format("Only 1 Sender [%s], Queue automatically associated with it", all_pitcherlist.get(0).getHostname()));
                newpitcherarr = new String[] { all_pitcherlist.get(0).getHostname() };
                queuedetails.setNodes(newpitcherarr);
            }
        }

        // A return of -1 from the rate helper means cancel.
        long contentrate = showQueueContentRateMenu(queuedetails.getContentrate());
        if (contentrate == -1) {
            return false;
        }
        queuedetails.setContentrate(contentrate);

        // Each label carries its own ": " because showServiceMenu appends nothing after it. All of
        // these text fields are checked by GenericValidator.validateStringNonEmpty.
        String bearerName=showServiceMenu(queuedetails.getServicebearername(),"Bearer Name: ");
        if(bearerName==null){
        	return false;
        }
        queuedetails.setServicebearername(bearerName);
        
        String broadcastSrvcName=showServiceMenu(queuedetails.getBroadcastservicename(),"Broadcast Service Name: ");
        if(broadcastSrvcName==null){
        	return false;
        }
        queuedetails.setBroadcastservicename(broadcastSrvcName);
        
        String usrServiceName=showServiceMenu(queuedetails.getUserservicename(),"User Service Name: ");
        if(usrServiceName==null){
        	return false;
        }
        queuedetails.setUserservicename(usrServiceName);
        
        String serviceClass=showServiceMenu(queuedetails.getServiceclass(),"Service Class Name: ");
        if(serviceClass==null){
        	return false;
        }
        queuedetails.setServiceclass(serviceClass);
        
        String bmcSrvcIp=showServiceMenu(queuedetails.getBmcserverip(),"BMC Server IP: ");
        if(bmcSrvcIp==null){
        	return false;
        }
        queuedetails.setBmcserverip(bmcSrvcIp);
        
        // Ports go through showLTEQueuePortMenu, which validates against the bounds 1 and 65535.
        int bmcSrvcPort=showLTEQueuePortMenu(queuedetails.getBmcserverport(),"BMC Port: ");
        if(bmcSrvcPort==-1){
        	return false;
        }
        queuedetails.setBmcserverport(bmcSrvcPort);
        
     
        String bmcUsrName=showServiceMenu(queuedetails.getBmcapiusername(),"User Name: ");
        if(bmcUsrName==null){
        	return false;
        }
        queuedetails.setBmcapiusername(bmcUsrName);
        
        String bmcPswd=showServiceMenu(queuedetails.getBmcapipassword(),"Password: ");
        if(bmcPswd==null){
        	return false;
        }
        queuedetails.setBmcapipassword(bmcPswd);
        
        // Integer fields use showLTEQueueIntPropertyMenu. The timing and symbol fields pass bounds
        // 0 and 0 with rangeFlag false. FEC overhead passes 1 to 100 and the fudge percentage 0 to
        // 100, both with rangeFlag true; the range check itself is left to
        // GenericValidator.validateIntegerValue.
        int prepareTime=showLTEQueueIntPropertyMenu(queuedetails.getPreparetime(), "Prepare Time: ", 0, 0, false);
        if(prepareTime==-1){
        	return false;
        }
        queuedetails.setPreparetime(prepareTime);
        
        int preCastTime=showLTEQueueIntPropertyMenu(queuedetails.getPrebcasttime(), "Pre-broadcast Time: ", 0, 0, false);
        if(preCastTime==-1){
        	return false;
        }
        queuedetails.setPrebcasttime(preCastTime);
        
        int postCastTime=showLTEQueueIntPropertyMenu(queuedetails.getPostbcasttime(), "Post-broadcast Time: ", 0, 0, false);
        if(postCastTime==-1){
        	return false;
        }
        queuedetails.setPostbcasttime(postCastTime);
        
        int fecoverhead=showLTEQueueIntPropertyMenu(queuedetails.getFecoverhead(), "LTE FEC Overhead (percent): ", 1, 100, true);
        if(fecoverhead==-1){
        	return false;
        }
        queuedetails.setFecoverhead(fecoverhead);
        
        int fecsymbolsperpkt=showLTEQueueIntPropertyMenu(queuedetails.getFecsymbolsperpkt(), "FEC Symbols per Pkt: ", 0, 0, false);
        if(fecsymbolsperpkt==-1){
        	return false;
        }
        queuedetails.setFecsymbolsperpkt(fecsymbolsperpkt);
        
        int fudgepercentage=showLTEQueueIntPropertyMenu(queuedetails.getFudgepercentage(), "Trans. Overhead (Fudge percent): ", 0, 100, true);
        if(fudgepercentage==-1){
        	return false;
        }
        queuedetails.setFudgepercentage(fudgepercentage);
        
        String httpSrvDir=showServiceMenu(queuedetails.getHttpserverdir(),"HTTP Server Directory: ");
        if(httpSrvDir==null){
        	return false;
        }
        queuedetails.setHttpserverdir(httpSrvDir);
        
        String queue_http_ip=showServiceMenu(queuedetails.getHttpserverip(),"HTTP Server IP: ");
        if(queue_http_ip==null){
        	return false;
        }
        queuedetails.setHttpserverip(queue_http_ip);
        
        int httpSrvcPort=showLTEQueuePortMenu(queuedetails.getHttpserverport(),"HTTP Server Port: ");
        if(httpSrvcPort==-1){
        	return false;
        }
        queuedetails.setHttpserverport(httpSrvcPort);
    
           
        // Reached only after every prompt has been answered.
        return true;
    }

    /**
     * Menu for configuring a Multicast Queue.
     * @param queuedetails
     * @return false if the user cancelled
     */
    public static boolean showMulticast(MulticastChannelConfiguration queuedetails) {
    	// Prompts for name, description, service, senders, multicast group, UDP port, source
    	// specific multicast, content rate, encapsulator, FEC, repair settings, MTU, package
    	// encryption and blackouts, in that order. Follow-up questions appear only when their flag
    	// ends up true. Inline prompts that break on an empty line keep the current value without
    	// validating it.
    	log.debug("Entered into showMulticastQueueDetailsMenu method");
        Scanner in = new Scanner(System.in);

        String queuename = showQueueNameMenu(queuedetails.getName());
        if (queuename == null) {
            return false;
        }
        queuedetails.setName(queuename);

        String queuedescription = showQueueDescriptionMenu(queuedetails.getDescription());
        if (queuedescription == null) {
            return false;
        }
        queuedetails.setDescription(queuedescription);

        // The service and sender steps follow the same rules as in showLTEBroadcast.
        if (queuedetails.getServiceid().isEmpty()) {
            while (true) {
                System.out.println("\n");
                ArrayList<ServiceValues> servicelist = ServiceManager.getServiceList();

                if (servicelist == null || servicelist.isEmpty()) {
                    System.out.println("No services defined in the system, Unable to Proceed");
                    return false;
                }

                TreeMap<Integer, ServiceValues> menumap = new TreeMap<Integer, ServiceValues>();
                int i = 1;
                for (ServiceValues service : servicelist) {
                    menumap.put(new Integer(i++), service);
                }

                System.out.print("[] Enter Service: ");

                String left_padding = "";
                for (Integer key : menumap.keySet()) {
                    left_padding = (key != menumap.firstKey()) ? "[] Enter Service: ".replaceAll("\\S", " ") : "";
                    System.out.println(left_padding + key + "] " + menumap.get(key).getName());
                }

                left_padding = "[] Enter Service: ".replaceAll("\\S", " ");
                System.out.print(left_padding + "Select Option: ");

                String string_option = in.nextLine().trim();
                if (string_option.toLowerCase().equals("x")) {
                    return false;
                } else {
                    try {
                        int option = Integer.parseInt(string_option);

                        if (menumap.containsKey(option)) {
                            String validationMsg = QueueValidator.isQueueService_Valid(menumap.get(option).getId());
                            if (validationMsg.equalsIgnoreCase("Successful")) {
                                queuedetails.setServiceid(menumap.get(option).getId());
                                break;
                            } else {
                                System.out.println(validationMsg);
                            }
                        } else {
                            System.out.println("\nInvalid menu option - please select again.");
                        }
                    } catch (NumberFormatException nfe) {
                        System.out.println("\nInvalid menu option - please select again.");
                    }
                }
            }
        }

        ArrayList<PitcherValues> all_pitcherlist = new ArrayList<PitcherValues>();
        all_pitcherlist.addAll(QueueManager.getPitcherList());
        if (all_pitcherlist != null && all_pitcherlist.size() > 0) {
            String confirm;
            String newpitcherarr[];
            if (all_pitcherlist.size() > 1) {
                if (queuedetails.getId() == null || queuedetails.getId().isEmpty()) {
                    newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
                    if (newpitcherarr == null) {
                        return false;
                    }
                    queuedetails.setNodes(newpitcherarr);
                } else {
                    while (true) {
                        System.out.print("\nDo you want to update the Associated Sender list [Y/N]: ");
                        confirm = in.nextLine();
                        if (confirm.toLowerCase().startsWith("y")) {
                            newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
                            if (newpitcherarr != null) {
                                queuedetails.setNodes(newpitcherarr);
                            } else {
                                return false;
                            }
                            break;
                        } else if (confirm.toLowerCase().startsWith("n")) {
                            break;
                        } else {
                            System.out.println("\nPlease enter either y or n.");
                        }
                    }
                }
            } else {
                System.out.println(String.format("Only 1 Sender [%s], Queue automatically associated with it", all_pitcherlist.get(0).getHostname()));
                newpitcherarr = new String[] { all_pitcherlist.get(0).getHostname() };
                queuedetails.setNodes(newpitcherarr);
            }
        }

        String queue_mcast_ip;
        while (true) {
            // An empty line keeps the current group without validation. A rejected address prints
            // a fixed "Invalid value entered" rather than the validator's message.
            System.out.print(String.format("\n[%s] Enter UDP Multicast Group: ", queuedetails.getContentmcast()));
            queue_mcast_ip = in.nextLine().trim();

            if (queue_mcast_ip.toLowerCase().equals("x")) {
                return false;
            } else {
                if (queue_mcast_ip.isEmpty()) {
                    break;
                }

                String validationMsg = QueueValidator.isQueue_MCast_IP_Valid(queue_mcast_ip);
                if (validationMsg.equalsIgnoreCase("Successful")) {
                    queuedetails.setContentmcast(queue_mcast_ip);
                    break;
                }
                System.out.println("Invalid value entered");
            }
        }

        int queuecontentport = showQueueContentPortMenu(queuedetails.getContentport());
        if (queuecontentport == -1) {
            return false;
        }
        queuedetails.setContentport(queuecontentport);

        String queue_enable_ssm;
        while (true) {
            // After validation, the text is parsed with Boolean.parseBoolean, so only "true" in
            // any case enables it. An empty line keeps the current flag.
            System.out.print(String.format("\n[%b] Is Source Specific Multicast Enabled: ", queuedetails.isSsm()));
            queue_enable_ssm = in.nextLine().trim();

            if (queue_enable_ssm.toLowerCase().equals("x")) {
                return false;
            } else {
                if (queue_enable_ssm.isEmpty()) {
                    break;
                }

                String validationMsg = QueueValidator.isQueue_SSM_Enable_Valid(queue_enable_ssm);
                if (validationMsg.equalsIgnoreCase("Successful")) {
                    queuedetails.setSsm(Boolean.parseBoolean(queue_enable_ssm));
                    break;
                }
                System.out.println(validationMsg);
            }
        }

        // The rate helper returns -1 on cancel and the current rate on an empty line.
        long queuecontentrate = showQueueContentRateMenu(queuedetails.getContentrate());
        if (queuecontentrate == -1) {
            return false;
        }
        queuedetails.setContentrate(queuecontentrate);

        String queue_enable_encap;
        while (true) {
            System.out.print(String.format("\n[%b] Is Encapsulator Enabled: ", queuedetails.isIsencapsulated()));
            queue_enable_encap = in.nextLine().trim();

            if (queue_enable_encap.toLowerCase().equals("x")) {
                return false;
            } else {
                if (queue_enable_encap.isEmpty()) {
                    break;
                }

                String validationMsg = QueueValidator.isQueue_Encap_Enable_Valid(queue_enable_encap);
                if (validationMsg.equalsIgnoreCase("Successful")) {
                    queuedetails.setIsencapsulated(Boolean.parseBoolean(queue_enable_encap));
                    break;
                }
                System.out.println(validationMsg);
            }
        }

        // The encapsulator address and port are asked for only when the flag is true after the
        // prompt above, whether it was typed or kept. Here an empty line reuses the current value
        // but still validates it, so a stored value the validator rejects must be replaced.
        if (queuedetails.isIsencapsulated()) {
            String queue_encap_ip;
            while (true) {
                System.out.print(String.format("\n[%s] Enter Encapsulator IP: ", queuedetails.getEncapsulatorip()));
                queue_encap_ip = in.nextLine().trim();

                if (queue_encap_ip.toLowerCase().equals("x")) {
                    return false;
                } else {
                    if (queue_encap_ip.isEmpty()) {
                        queue_encap_ip = queuedetails.getEncapsulatorip();
                    }

                    String validationMsg = QueueValidator.isQueue_Encap_IP_Valid(queue_encap_ip);
                    if (validationMsg.equalsIgnoreCase("Successful")) {
                        queuedetails.setEncapsulatorip(queue_encap_ip);
                        break;
                    }
                    System.out.println(validationMsg);
                }
            }

            String queue_encap_port;
            int queue_encap_port_int;
            while (true) {
                System.out.print(String.format("\n[%d] Enter Encapsulator Port: ", queuedetails.getEncapsulatorport()));
                queue_encap_port = in.nextLine().trim();

                if (queue_encap_port.toLowerCase().equals("x")) {
                    return false;
                } else {
                    if (queue_encap_port.isEmpty()) {
                        // The current port is turned back into text, so the empty case goes
                        // through the same parse and validation as typed input.
                        queue_encap_port = String.valueOf(queuedetails.getEncapsulatorport());
                    }

                    try {
                        queue_encap_port_int = Integer.parseInt(queue_encap_port);

                        String validationMsg = QueueValidator.isQueue_Encap_Port_Valid(queue_encap_port_int);
                        if (validationMsg.equalsIgnoreCase("Successful")) {
                            queuedetails.setEncapsulatorport(queue_encap_port_int);
                            break;
                        }
                        System.out.println(validationMsg);
                    } catch (NumberFormatException ne) {
                        System.out.println("Invalid value entered");
                    }
                }
            }
        }

        String queue_enable_fec;
        while (true) {
            System.out.print(String.format("\n[%b] Enter FEC Enabled: ", queuedetails.isFecenabled()));
            queue_enable_fec = in.nextLine().trim();

            if (queue_enable_fec.toLowerCase().equals("x")) {
                return false;
            } else {
                if (queue_enable_fec.isEmpty()) {
                    break;
                }

                String validationMsg = QueueValidator.isQueue_FEC_Enable_Valid(queue_enable_fec);
                if (validationMsg.equalsIgnoreCase("Successful")) {
                    queuedetails.setFecenabled(Boolean.parseBoolean(queue_enable_fec));
                    break;
                }
                System.out.println(validationMsg);
            }
        }

        // FEC details are asked for only when FEC is enabled. The ratio is entered as parity/data.
        // An empty line rebuilds it from the stored values, so parity 4 and data 8 become "4/8"
        // and are validated again.
        if (queuedetails.isFecenabled()) {
            int queue_fec_burst_loss_int;
            String queue_fec_burst_loss;
            while (true) {
                System.out.println("\nFEC Ratio: FEC Parity / FEC Data (exponent of 2)");
                System.out.print(String.format("[%d/%d] Enter FEC Ratio: ", queuedetails.getFecparity(), queuedetails.getFecdata()));
                String queue_fec_ratio = in.nextLine().trim();

                if (queue_fec_ratio.toLowerCase().equals("x")) {
                    return false;
                } else {
                    if (queue_fec_ratio.isEmpty()) {
                        queue_fec_ratio = queuedetails.getFecparity() + "/" + queuedetails.getFecdata();
                    }

                    try {
                        String validationMsg = QueueValidator.isQueue_FEC_Ratio_Valid(queue_fec_ratio);
                        if (validationMsg.equalsIgnoreCase("Successful")) {
                            // After validation, the text is split at "/" and each half parsed. A
                            // half that is not an integer lands in the catch below, and the ratio
                            // is asked again; parity is stored before data is parsed.
                            queuedetails.setFecparity(Integer.parseInt(queue_fec_ratio.split("\\/")[0]));
                            queuedetails.setFecdata(Integer.parseInt(queue_fec_ratio.split("\\/")[1]));
                        } else {
                            System.out.println(validationMsg);
                            continue;
                        }
                        // Burst loss is asked for only after a ratio is accepted. This inner loop
                        // has its own catch, so a bad number here repeats only the burst loss
                        // prompt, while x still cancels the whole dialog.
                        while (true) {
                            System.out.print(String.format("\n[%d ms] Enter FEC Burst loss (ms): ", queuedetails.getFecburstloss()));
                            queue_fec_burst_loss = in.nextLine().trim();

                            if (queue_fec_burst_loss.toLowerCase().equals("x")) {
                                return false;
                            } else {
                                if (queue_fec_burst_loss.isEmpty()) {
                                    queue_fec_burst_loss = String.valueOf(queuedetails.getFecburstloss());
                                }

                                try {
                                    queue_fec_burst_loss_int = Integer.parseInt(queue_fec_burst_loss);

                                    validationMsg = QueueValidator.isQueue_FEC_BurstLoss_Valid(queue_fec_burst_loss_int);
                                    if (validationMsg.equalsIgnoreCase("Successful")) {
                                        queuedetails.setFecburstloss(queue_fec_burst_loss_int);
                                        break;
                                    }
                                    System.out.println(validationMsg);
                                } catch (NumberFormatException ne) {
                                    System.out.println("Invalid value entered");
                                }
                            }
                        }
                        // Leaves the ratio loop once both the ratio and the burst loss are stored.
                        break;
                    } catch (NumberFormatException ne) {
                        System.out.println("Invalid value entered");
                    }
                }
            }
        }
        int queue_repair_TH_int;
        String queue_repair_Thresh;
        int queue_repair_BW_int;
        String queue_repair_BW;
        while (true) {
            // %% prints a literal percent sign. The threshold is stored first, and bandwidth and
            // retries are asked for only when the stored threshold is above 0, so entering 0 skips
            // them. A rejected or non-numeric threshold uses continue to ask for the threshold
            // again.
            System.out.print(String.format("\n[%d%%] Enter Repair Threshold, 0 to disable automatic retries (%%): ", queuedetails.getRepairthreshold()));
            queue_repair_Thresh = in.nextLine().trim();

            if (queue_repair_Thresh.toLowerCase().equals("x")) {
                return false;
            } else {
                if (queue_repair_Thresh.isEmpty()) {
                    queue_repair_Thresh = String.valueOf(queuedetails.getRepairthreshold());
                }

                try {
                    queue_repair_TH_int = Integer.parseInt(queue_repair_Thresh);

                    String validationMsg = QueueValidator.isQueue_Repair_TH_Valid(queue_repair_TH_int);
                    if (validationMsg.equalsIgnoreCase("Successful")) {
                        queuedetails.setRepairthreshold(queue_repair_TH_int);
                    } else {
                        System.out.println(validationMsg);
                        continue;
                    }
                } catch (NumberFormatException ne) {
                    System.out.println("Invalid value entered");
                    continue;
                }

                // The check reads the stored value, so on an empty line the current threshold
                // decides whether the repair questions follow.
                if (queuedetails.getRepairthreshold() > 0) {
                    while (true) {
                        System.out.print(String.format("\n[%d%%] Enter Repair Bandwidth (%%): ", queuedetails.getRepairbandwidth()));
                        queue_repair_BW = in.nextLine().trim();

                        if (queue_repair_BW.toLowerCase().equals("x")) {
                            return false;
                        } else {
                            if (queue_repair_BW.isEmpty()) {
                                queue_repair_BW = String.valueOf(queuedetails.getRepairbandwidth());
                            }

                            try {
                                queue_repair_BW_int = Integer.parseInt(queue_repair_BW);

                                String validationMsg = QueueValidator.isQueue_Repair_BW_Valid(queue_repair_BW_int);
                                if (validationMsg.equalsIgnoreCase("Successful")) {
                                    queuedetails.setRepairbandwidth(queue_repair_BW_int);
                                } else {
                                    System.out.println(validationMsg);
                                    // This continue repeats only the bandwidth prompt, since it
                                    // sits in the inner loop.
                                    continue;
                                }
                                String queue_repair_retries;
                                int queue_repair_retries_int;
                                // Retries are nested inside the bandwidth loop. Once they are
                                // stored, the following break leaves the bandwidth loop, and the
                                // next break leaves the threshold loop.
                                while (true) {
                                    System.out.print(String.format("\n[%d] Enter Repair Retries: ", queuedetails.getRepairretries()));
                                    queue_repair_retries = in.nextLine().trim();

                                    if (queue_repair_retries.toLowerCase().equals("x")) {
                                        return false;
                                    } else {
                                        if (queue_repair_retries.isEmpty()) {
                                            queue_repair_retries = String.valueOf(queuedetails.getRepairretries());
                                        }

                                        try {
                                            queue_repair_retries_int = Integer.parseInt(queue_repair_retries);

                                            validationMsg = QueueValidator.isQueue_Repair_Retries_Valid(queue_repair_retries_int);
                                            if (validationMsg.equalsIgnoreCase("Successful")) {
                                                queuedetails.setRepairretries(queue_repair_retries_int);
                                                break;
                                            }
                                            System.out.println(validationMsg);
                                        } catch (NumberFormatException ne) {
                                            System.out.println("Invalid value entered");
                                        }
                                    }
                                }
                                break;
                            } catch (NumberFormatException ne) {
                                System.out.println("Invalid value entered");
                            }
                        }
                    }
                }
                break;
            }
        }

        // An empty line keeps the current MTU without validation. Otherwise the value must parse
        // and pass isQueue_MTU_Valid.
        String queue_mtu;
        while (true) {
            System.out.print(String.format("\n[%d] Enter MTU (Maximum Transmission Unit): ", queuedetails.getMtu()));
            queue_mtu = in.nextLine().trim();

            if (queue_mtu.toLowerCase().equals("x")) {
                return false;
            } else {
                if (queue_mtu.isEmpty()) {
                    break;
                }

                try {
                    int queue_mtu_int = Integer.parseInt(queue_mtu);

                    String validationMsg = QueueValidator.isQueue_MTU_Valid(queue_mtu_int);
                    if (validationMsg.equalsIgnoreCase("Successful")) {
                        queuedetails.setMtu(queue_mtu_int);
                        break;
                    } else {
                        System.out.println(validationMsg);
                    }
                } catch (NumberFormatException ne) {
                    System.out.println("Invalid value entered");
                }
            }
        }

        // Package encryption reuses the shared helper, whose null return means cancel.
        Boolean queuepkgencryption = showQueuePackageEncryptionMenu(queuedetails.getEncryptionrequired());
        if (queuepkgencryption == null) {
            return false;
        }
        queuedetails.setEncryptionrequired(queuepkgencryption);

        // Blackouts are converted to the DAO list for editing, and the result is converted back
        // before it replaces the configuration's array.
        List<com.ericsson.configurationutility.DAO.Blackout> bol = showQueueBlackoutMenu(queuedetails.getBlackouts());
        if (bol == null) {
            return false;
        }
        queuedetails.setBlackouts(com.ericsson.configurationutility.DAO.Blackout.convertBlackoutToZRas(bol));
        log.debug("Exit from showMulticastQueueDetailsMenu method");
        return true;
    }

    /**
     * Menu for configuring an Aspera Queue.
     * @param queuedetails
     * @return false if the user cancelled
     */
    public static boolean showAspera(AsperaChannelConfiguration queuedetails) {
    	// Prompts for name, description, senders, content port, content rate, bandwidth policy,
    	// transport encryption, package encryption and resume check, in that order. Unlike the LTE
    	// and multicast menus, it has no service step. Each value is stored as soon as it is
    	// accepted, and any cancel returns false.
    	log.debug("Entered into showAsperaQueueDetailsMenu method");
        Scanner in = new Scanner(System.in);

        String queuename = showQueueNameMenu(queuedetails.getName());
        if (queuename == null) {
            return false;
        }
        queuedetails.setName(queuename);

        String queuedescription = showQueueDescriptionMenu(queuedetails.getDescription());
        if (queuedescription == null) {
            return false;
        }
        queuedetails.setDescription(queuedescription);

        // Senders follow the same association rules as in the other menus.
        ArrayList<PitcherValues> all_pitcherlist = new ArrayList<PitcherValues>();
        all_pitcherlist.addAll(QueueManager.getPitcherList());
        if (all_pitcherlist != null && all_pitcherlist.size() > 0) {
            String confirm;
            String newpitcherarr[];
            if (all_pitcherlist.size() > 1) {
                if (queuedetails.getId() == null || queuedetails.getId().isEmpty()) {
                    newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
                    if (newpitcherarr == null) {
                        return false;
                    }
                    queuedetails.setNodes(newpitcherarr);
                } else {
                    while (true) {
                        System.out.print("\nDo you want to update the Associated Sender list [Y/N]: ");
                        confirm = in.nextLine();
                        if (confirm.toLowerCase().startsWith("y")) {
                            newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
                            if (newpitcherarr != null) {
                                queuedetails.setNodes(newpitcherarr);
                            } else {
                                return false;
                            }
                            break;
                        } else if (confirm.toLowerCase().startsWith("n")) {
                            break;
                        } else {
                            System.out.println("\nPlease enter either y or n.");
                        }
                    }
                }
            } else {
                System.out.println(String.format("Only 1 Sender [%s], Queue automatically associated with it", all_pitcherlist.get(0).getHostname()));
                newpitcherarr = new String[] { all_pitcherlist.get(0).getHostname() };
                queuedetails.setNodes(newpitcherarr);
            }
        }

        // Port and rate use the shared helpers; -1 from either one cancels the dialog.
        int queuecontentport = showQueueContentPortMenu(queuedetails.getContentport());
        if (queuecontentport == -1) {
            return false;
        }
        queuedetails.setContentport(queuecontentport);

        long queuecontentrate = showQueueContentRateMenu(queuedetails.getContentrate());
        if (queuecontentrate == -1) {
            return false;
        }
        queuedetails.setContentrate(queuecontentrate);

       // A null from the policy menu means cancel. An empty line there returns the current policy,
       // which must not be null.
       AsperaBandwidthPolicyEnum bandwidthpolicy = showQueueBandwidthpolicyList(queuedetails.getBandwidthpolicy());
        if (bandwidthpolicy == null) {
            return false;
        }
        queuedetails.setBandwidthpolicy(bandwidthpolicy);

        String queue_transport_encryption_required;
        while (true) {
            // An empty line keeps the current flag. A value the validator accepts is stored via
            // Boolean.parseBoolean.
            System.out.print(String.format("\n[%b] Enter Transport Encryption: ", queuedetails.isTransportencryption()));
            queue_transport_encryption_required = in.nextLine().trim();

            if (queue_transport_encryption_required.toLowerCase().equals("x")) {
                return false;
            } else {
                if (queue_transport_encryption_required.isEmpty()) {
                    break;
                }

                String validationMsg = QueueValidator.isQueue_Transport_Encryption_Required_Valid(queue_transport_encryption_required);
                if (validationMsg.equalsIgnoreCase("Successful")) {
                    queuedetails.setTransportencryption(Boolean.parseBoolean(queue_transport_encryption_required));
                    break;
                }
                System.out.println(validationMsg);
            }
        }

        Boolean queuepkgencryption = showQueuePackageEncryptionMenu(queuedetails.getEncryptionrequired());
        if (queuepkgencryption == null) {
            return false;
        }
        queuedetails.setEncryptionrequired(queuepkgencryption);

        // Resume check is the last step. The current value must not be null, because the helper
        // prints its text before reading input.
        ResumeCheckEnum resumecheck = showQueueResumeCheckEnum(queuedetails.getResumecheck());
        if (resumecheck == null) {
            return false;
        }
        queuedetails.setResumecheck(resumecheck);
        log.debug("Exit from showAsperaQueueDetailsMenu method");
        return true;
    }

    /**
     * Fetching Menu Details from user for the Underlying LTE Configuration
     * @param currVal
     * @param propertyName
     * @param min
     * @param max
     * @param rangeFlag
     * @return Value of type Integer from user.
     */
    private static int showLTEQueueIntPropertyMenu(int currVal, String propertyName, long min, long max, boolean rangeFlag) {

        // Generic integer prompt. Entering x returns -1, and an empty line returns currVal
        // unchecked. Other text goes as a string to GenericValidator.validateIntegerValue with the
        // given bounds and rangeFlag, and is parsed only after the validator answers "Successful".
        // propertyName becomes part of the format pattern, as in showServiceMenu.
        Scanner in = new Scanner(System.in);

        String str_val;

        while (true) {
            System.out.print(String.format("\n[%d] Enter " + propertyName, currVal));
            str_val = in.nextLine().trim();

            if (str_val.toLowerCase().equals("x")) {
                return -1;
            } else {
                if (str_val.isEmpty()) {
                    return currVal;
                }
                String validationMsg = GenericValidator.validateIntegerValue(str_val, min, max, rangeFlag);

                if (validationMsg.equalsIgnoreCase("Successful")) {
                    return Integer.parseInt(str_val);
                } else {
                    System.out.println(validationMsg);
                }
            }
        }
    }

    /**
     * Method for fetching HTTP Broadcast Port,BMC Broadcast Port values from user.
     * @param currentport
     * @param portName
     * @return Integer value from user.
     */
    private static int showLTEQueuePortMenu(int currentport, String portName) {
        // Port prompt with the fixed bounds 1 and 65535, passed to validateIntegerValue with
        // rangeFlag true. Entering x returns -1 and an empty line returns currentport unchecked. A
        // parse failure after validation is caught, and the prompt is repeated.
        Scanner in = new Scanner(System.in);

        String new_port_val;

        while (true) {
            System.out.print(String.format("\n[%d] Enter " + portName, currentport));
            new_port_val = in.nextLine().trim();

            if (new_port_val.toLowerCase().equals("x")) {
                return -1;
            } else {
                if (new_port_val.isEmpty()) {
                    return currentport;
                }

                try {
                    String validationMsg = GenericValidator.validateIntegerValue(new_port_val, 1, 65535, true);
                    if (!validationMsg.equalsIgnoreCase("Successful")) {
                        System.out.println(validationMsg);
                    } else {
                        return Integer.parseInt(new_port_val);
                    }
                } catch (NumberFormatException ne) {
                    System.out.println("Invalid value entered");

                }
            }
        }

    }

    /**
     * Method for creating menu for Resume check type.
     * @param defaultResumecheck
     * @return Corresponding value from user.
     */
    private static ResumeCheckEnum showQueueResumeCheckEnum(ResumeCheckEnum defaultResumecheck) {
    	// Offers None, FileAttributes, FullChecksum and SparseChecksum, in that order, through
    	// ListMenu.makeMenu. It returns the pick, the default on an empty line, or null on x.
    	log.debug("Entered into showQueueResumeCheckEnum method");
        Scanner in = new Scanner(System.in);
        ArrayList<ResumeCheckEnum> resumechecks = new ArrayList<ResumeCheckEnum>();
        resumechecks.add(ResumeCheckEnum.None);
        resumechecks.add(ResumeCheckEnum.FileAttributes);
        resumechecks.add(ResumeCheckEnum.FullChecksum);
        resumechecks.add(ResumeCheckEnum.SparseChecksum);

        TreeMap<Integer, ResumeCheckEnum> menumap = (TreeMap<Integer, ResumeCheckEnum>) ListMenu.makeMenu(resumechecks);

        String left_padding;
        String[] resumeChks = null;
        String resumeChk = null;
        while (true) {
            // Splits the value text before each capital letter except the first character and
            // joins the first two pieces with a space. A value such as "FullChecksum" is shown as
            // "Full Checksum", and one with no inner capital is shown unchanged. Only two pieces
            // are kept, so "ABC" would show as "A B".
            resumeChks = defaultResumecheck.getValue().split("(?=(?!^)[A-Z])");
            resumeChk = (resumeChks.length < 2) ? resumeChks[0] : resumeChks[0] + " " + resumeChks[1];
            System.out.print(String.format("\n[%s] Enter Resume Check Type: ", resumeChk));

            left_padding = "";
            for (Integer key : menumap.keySet()) {
                left_padding = (key != menumap.firstKey()) ? String.format("[%s] Enter Resume Check Type: ", defaultResumecheck.getValue()).replaceAll("\\S", " ") : "";
                resumeChks = menumap.get(key).getValue().split("(?=(?!^)[A-Z])");
                resumeChk = (resumeChks.length < 2) ? resumeChks[0] : resumeChks[0] + " " + resumeChks[1];
                System.out.println(left_padding + key + "] " + resumeChk);
            }

            left_padding = String.format("[%s] Enter Resume Check Type: ", defaultResumecheck.getValue()).replaceAll("\\S", " ");
            System.out.println(left_padding + "Press ENTER to accept the default value");
            System.out.print(left_padding + "Select Option: ");

            String string_option = in.nextLine().trim();
            if (string_option.toLowerCase().equals("x")) {
                return null;
            } else {
                if (string_option.isEmpty()) {
                    return defaultResumecheck;
                }
                log.debug("Exit from showQueueResumeCheckEnum method");
                try {
                    int option = Integer.parseInt(string_option);

                    // Only keys present in the map are accepted. Any other input prints the same
                    // message and shows the menu again.
                    if (menumap.containsKey(option)) {
                        return menumap.get(option);
                    } else {
                        System.out.println("\nInvalid menu option - please select again.");
                    }
                } catch (NumberFormatException nfe) {
                    System.out.println("\nInvalid menu option - please select again.");
                }
            }
        }
    }

    /**
     * Menu for configuring an HTTP Queue.
     * @param queuedetails
     * @return false if the user cancelled
     */
    public static boolean showHTTP(HTTPChannelConfiguration queuedetails) {
    	// The shortest of the menus: name, description, senders, content rate and package
    	// encryption, each stored as soon as it is accepted. A cancel at any step returns false.
    	log.debug("Entered into showAsperaQueueDetailsMenu method");
        Scanner in = new Scanner(System.in);

        String queuename = showQueueNameMenu(queuedetails.getName());
        if (queuename == null) {
            return false;
        }
        queuedetails.setName(queuename);

        String queuedescription = showQueueDescriptionMenu(queuedetails.getDescription());
        if (queuedescription == null) {
            return false;
        }
        queuedetails.setDescription(queuedescription);

        // Senders follow the same rules as in the other menus. With none, the nodes are left
        // alone; with one, it is associated automatically; with several, they are chosen or, for
        // an existing configuration, optionally changed.
        ArrayList<PitcherValues> all_pitcherlist = new ArrayList<PitcherValues>();
        all_pitcherlist.addAll(QueueManager.getPitcherList());
        if (all_pitcherlist != null && all_pitcherlist.size() > 0) {
            String confirm;
            String newpitcherarr[];
            if (all_pitcherlist.size() > 1) {
                if (queuedetails.getId() == null || queuedetails.getId().isEmpty()) {
                    newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
                    if (newpitcherarr == null) {
                        return false;
                    }
                    queuedetails.setNodes(newpitcherarr);
                } else {
                    while (true) {
                        System.out.print("\nDo you want to update the Associated Sender list [Y/N]: ");
                        confirm = in.nextLine();
                        if (confirm.toLowerCase().startsWith("y")) {
                            newpitcherarr = showQueuePitcherListMenu(all_pitcherlist);
                            if (newpitcherarr != null) {
                                queuedetails.setNodes(newpitcherarr);
                            } else {
                                return false;
                            }
                            break;
                        } else if (confirm.toLowerCase().startsWith("n")) {
                            break;
                        } else {
                            System.out.println("\nPlease enter either y or n.");
                        }
                    }
                }
            } else {
                System.out.println(String.format("Only 1 Sender [%s], Queue automatically associated with it", all_pitcherlist.get(0).getHostname()));
                newpitcherarr = new String[] { all_pitcherlist.get(0).getHostname() };
                queuedetails.setNodes(newpitcherarr);
            }
        }

        long queuecontentrate = showQueueContentRateMenu(queuedetails.getContentrate());
        if (queuecontentrate == -1) {
            return false;
        }
        queuedetails.setContentrate(queuecontentrate);

        Boolean queuepkgencryption = showQueuePackageEncryptionMenu(queuedetails.getEncryptionrequired());
        if (queuepkgencryption == null) {
            return false;
        }
        queuedetails.setEncryptionrequired(queuepkgencryption);
        log.debug("Exit from showAsperaQueueDetailsMenu method");
        return true;

    }
}
