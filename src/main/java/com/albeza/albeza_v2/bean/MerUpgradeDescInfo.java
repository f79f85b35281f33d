/*
 * Wraps a single body of strings under JsonHeader: agentNo, bpId, sn, an upgrade description and
 * an upgrade tip text. The sample in the body's comment shows the description holding HTML markup,
 * so a caller displaying it has to render or strip the tags rather than show it raw.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MerUpgradeDescInfo extends JsonHeader {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        /**
         * agentNo :
         * bpId :
         * sn :
         * upgradeDesc : <p>商家版升级说明[多图]</p>
         * upgradeTips : 温馨提示：商户版不直接体现升级，如需升级商户版，请及时联系所在机构完成审核升级
         */

        private String agentNo;
        /**
         * None of these fields has a default, so each is null until its setter runs, unlike the
         * beans in this package that start their strings as "".
         */
        private String bpId;
        private String sn;
        private String upgradeDesc;
        private String upgradeTips;

        public String getAgentNo() {
            return agentNo;
        }

        public String getBpId() {
            return bpId;
        }

        public String getSn() {
            return sn;
        }

        public String getUpgradeDesc() {
            return upgradeDesc;
        }

        public String getUpgradeTips() {
            return upgradeTips;
        }

        public void setAgentNo(String agentNo) {
            this.agentNo = agentNo;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setUpgradeDesc(String upgradeDesc) {
            this.upgradeDesc = upgradeDesc;
        }

        public void setUpgradeTips(String upgradeTips) {
            this.upgradeTips = upgradeTips;
        }
    }
}
