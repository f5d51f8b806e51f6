/*
 * Holds the role data a game reports through setRoleData, as plain getters and setters with no
 * checks, so any field left unset stays null or 0. typeId is static, so one value is shared by
 * every instance rather than stored with a role.
 */
package com.dj.tools.manager;

/**
 * 游戏角色信息; typeId: 0 进入游戏, 1 角色升级, 其他只保存角色供支付使用
 */
public class DJ_GameRoleInfo {
    /**
     * Read at the moment setRoleData runs, so it must be assigned before that call; the tests set
     * it just before each one, and a later assignment changes what every instance reports.
     */
    public static int typeId;

    private int urId;
    private String zoneId;
    private String zoneName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private int balance;
    private String partyName;
    private String vip;

    public int getUrId() {
        return urId;
    }

    public void setUrId(int urId) {
        this.urId = urId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
