/*
 * Holds a snapshot of system status as plain nullable fields with getters and setters: two status
 * levels with text descriptions, free space on the pitcher as a percentage and in bytes, package
 * counts by encryption stage, catcher counts by condition, repair and failure percentages, and the
 * primary pitcher's name.
 */
package com.dormebex.manager.Dashboard;

public class SystemStatusValues
{
    /**
     * Status level paired with pitchingStatusDescription; it has no default, so it reads null
     * until set.
     */
    private DashboardStatusEnum pitchingStatus;
    private String pitchingStatusDescription;
    /**
     * Paired with pitcherHAStatusDescription in the same way.
     */
    private DashboardStatusEnum pitcherHAStatus;
    private String pitcherHAStatusDescription;
    
    /**
     * Free space is stored two ways, as a Float percentage here and as a Long byte count below; no
     * setter keeps the two consistent.
     */
    private Float percentSpaceFreeOnPitcher;
    
    private Long bytesSpaceFreeOnPitcher;
    
    /**
     * The three package counts cover encrypted, encrypting and to-be-encrypted stages; every
     * Integer field stays null until set, so unboxing a getter's result before a set throws a
     * NullPointerException.
     */
    private Integer packageEncrypted;
    private Integer packageEncrypting;
    private Integer packageToBeEncrypted;
    /**
     * Catcher counts by condition: active, without multicast, inactive and low on disk; nothing
     * here checks that they add up to any total.
     */
    private Integer activeCatcher;
    private Integer noMulticastCatcher;
    private Integer inActiveCatcher;
    private Integer lowDiskCatcher;
    /**
     * Stored as given; nothing here checks a 0 to 100 range or which scale the value uses.
     */
    private Float repairPercent;
    private Float percentPitchedFailed;
    private String primaryPitcher;
    
	public DashboardStatusEnum getPitchingStatus()
	{
		return pitchingStatus;
	}
	public void setPitchingStatus(DashboardStatusEnum pitchingStatus)
	{
		this.pitchingStatus = pitchingStatus;
	}
	public String getPitchingStatusDescription()
	{
		return pitchingStatusDescription;
	}
	public void setPitchingStatusDescription(String pitchingStatusDescription)
	{
		this.pitchingStatusDescription = pitchingStatusDescription;
	}
	public DashboardStatusEnum getPitcherHAStatus()
	{
		return pitcherHAStatus;
	}
	public void setPitcherHAStatus(DashboardStatusEnum pitcherHAStatus)
	{
		this.pitcherHAStatus = pitcherHAStatus;
	}
	public String getPitcherHAStatusDescription()
	{
		return pitcherHAStatusDescription;
	}
	public void setPitcherHAStatusDescription(String pitcherHAStatusDescription)
	{
		this.pitcherHAStatusDescription = pitcherHAStatusDescription;
	}
	public Float getPercentSpaceFreeOnPitcher()
	{
		return percentSpaceFreeOnPitcher;
	}
	public void setPercentSpaceFreeOnPitcher(Float percentSpaceFreeOnPitcher)
	{
		this.percentSpaceFreeOnPitcher = percentSpaceFreeOnPitcher;
	}
	public Long getBytesSpaceFreeOnPitcher()
	{
		return bytesSpaceFreeOnPitcher;
	}
	public void setBytesSpaceFreeOnPitcher(Long bytesSpaceFreeOnPitcher)
	{
		this.bytesSpaceFreeOnPitcher = bytesSpaceFreeOnPitcher;
	}
	public Integer getPackageEncrypted()
	{
		return packageEncrypted;
	}
	public void setPackageEncrypted(Integer packageEncrypted)
	{
		this.packageEncrypted = packageEncrypted;
	}
	public Integer getPackageEncrypting()
	{
		return packageEncrypting;
	}
	public void setPackageEncrypting(Integer packageEncrypting)
	{
		this.packageEncrypting = packageEncrypting;
	}
	public Integer getPackageToBeEncrypted()
	{
		return packageToBeEncrypted;
	}
	public void setPackageToBeEncrypted(Integer packageToBeEncrypted)
	{
		this.packageToBeEncrypted = packageToBeEncrypted;
	}
	public Integer getActiveCatcher()
	{
		return activeCatcher;
	}
	public void setActiveCatcher(Integer activeCatcher)
	{
		this.activeCatcher = activeCatcher;
	}
	public Integer getNoMulticastCatcher()
	{
		return noMulticastCatcher;
	}
	public void setNoMulticastCatcher(Integer noMulticastCatcher)
	{
		this.noMulticastCatcher = noMulticastCatcher;
	}
	public Integer getInActiveCatcher()
	{
		return inActiveCatcher;
	}
	public void setInActiveCatcher(Integer inActiveCatcher)
	{
		this.inActiveCatcher = inActiveCatcher;
	}
	public Integer getLowDiskCatcher()
	{
		return lowDiskCatcher;
	}
	public void setLowDiskCatcher(Integer lowDiskCatcher)
	{
		this.lowDiskCatcher = lowDiskCatcher;
	}
	public Float getRepairPercent()
	{
		return repairPercent;
	}
	public void setRepairPercent(Float repairPercent)
	{
		this.repairPercent = repairPercent;
	}
	public Float getPercentPitchedFailed()
	{
		return percentPitchedFailed;
	}
	/**
	 * The parameter name differs from the field, but the value goes straight into
	 * percentPitchedFailed.
	 */
	public void setPercentPitchedFailed(Float percentPitchFailed)
	{
		this.percentPitchedFailed = percentPitchFailed;
	}
	public String getPrimaryPitcher()
	{
		return primaryPitcher;
	}
	public void setPrimaryPitcher(String primaryPitcher)
	{
		this.primaryPitcher = primaryPitcher;
	}
}
