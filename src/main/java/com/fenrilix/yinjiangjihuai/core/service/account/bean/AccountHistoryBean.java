/*
 * Serializable list of recently logged-in accounts, newest first, matched by mobile number without
 * regard to case; put moves a returning account to the front and trims the list to three entries.
 */
package com.fenrilix.yinjiangjihuai.core.service.account.bean;

import com.fenrilix.yinjiangjihuai.bean.login.AccountInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AccountHistoryBean implements Serializable {

    /**
     * Cap on stored entries; the trim in put removes everything from index 3 onward.
     */
    private static final int MAX_ACCOUNT_HISTORY_NUMBER = 3;

    private List<AccountHistory> accountHistories = new ArrayList<>();

    /**
     * Example: with [A, B, C], putting B removes it at index 1 and reinserts it at 0, giving [B,
     * A, C]; putting D gives [D, A, B, C], then trimmed to [D, A, B].
     */
    public void put(AccountInfoBean accountInfo) {
        AccountHistory newAccountHistory = new AccountHistory(accountInfo, new Date());

        // 缓存为空，首次缓存
        if (CollectionUtils.isEmpty(this.accountHistories)) {
            // setAccountHistories(null) can leave the field null, so it is recreated before the
            // first add.
            if (this.accountHistories == null) {
                this.accountHistories = new ArrayList<>();
            }
            this.accountHistories.add(newAccountHistory);
        } else {
            // 移除旧数据(如有)，插入最新数据
            // 列表按登录时间排列而非按手机号排序，故逐条查找
            int pos = -1;
            for (int i = 0; i < this.accountHistories.size(); i++) {
                // Matching needs a non-null mobile on both entries; stopping at the first match is
                // enough because put itself never leaves two entries with the same mobile.
                if (this.accountHistories.get(i).getAccountInfo().getMobile()
                        .compareToIgnoreCase(newAccountHistory.getAccountInfo().getMobile()) == 0) {
                    pos = i;
                    break;
                }
            }
            if (pos >= 0) {
                this.accountHistories.remove(pos);
            }
            this.accountHistories.add(0, newAccountHistory);

            // 只保留最近的若干条数据
            if (this.accountHistories.size() > MAX_ACCOUNT_HISTORY_NUMBER) {
                this.accountHistories.subList(3, this.accountHistories.size()).clear();
            }
        }
    }

    /**
     * Non-static inner class, so each entry also holds a reference to its enclosing bean.
     */
    public class AccountHistory implements Serializable {
        private AccountInfoBean accountInfo;
        private Date latestLoginTime;

        public AccountHistory(AccountInfoBean accountInfo, Date latestLoginTime) {
            this.accountInfo = accountInfo;
            this.latestLoginTime = latestLoginTime;
        }

        public AccountInfoBean getAccountInfo() {
            return accountInfo;
        }

        public Date getLatestLoginTime() {
            return latestLoginTime;
        }

        public void setAccountInfo(AccountInfoBean accountInfo) {
            this.accountInfo = accountInfo;
        }

        public void setLatestLoginTime(Date latestLoginTime) {
            this.latestLoginTime = latestLoginTime;
        }
    }

    public List<AccountHistory> getAccountHistories() {
        return accountHistories;
    }

    public void setAccountHistories(List<AccountHistory> accountHistories) {
        this.accountHistories = accountHistories;
    }
}
