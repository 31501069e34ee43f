/*
 * Checks that PersonalInfoDao saves the member data from a login and reads each field back from
 * the right column. It also checks that an int-field update changes only the named member's row.
 * Before each test a fresh database helper is forced and user id 7 is put in the preferences. A
 * member is then parsed from JSON whose fields all hold distinct values and saved, so any two
 * swapped columns change the expected strings.
 */
package cn.quatabex.myboker.database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.quatabex.myboker.bean.BokerUserInfoBean;
import cn.quatabex.myboker.bean.PhoneLoginResultBean;
import cn.quatabex.myboker.util.PrefsUtil;
import cn.quatabex.myboker.util.SoapService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The member row a login stores, with every field given a value of its own so a swap shows. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoDaoTest {
    private PersonalInfoDao dao;

    @Before
    public void saveMember() throws ReflectiveOperationException {
        // the helper keeps the first test's context; each test has its own application
        java.lang.reflect.Field instance = PersonalInfoSqliteHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The stored userId 7 matches the MemberID 7 of the saved member.
        PrefsUtil.saveInt(RuntimeEnvironment.getApplication(), "userId", 7);
        dao = new PersonalInfoDao(RuntimeEnvironment.getApplication());
        // Keys and string values are unquoted; every number from 11 to 19 appears once, so a
        // column mix-up shows as a changed order.
        PhoneLoginResultBean.DataBean member = SoapService.parseResult("{MemberID:7,Points:11,CreditPoints:12,"
                + "OrderCount:13,BorrowCount:14,RepayCount:15,GetCount:16,NewsCount:17,StoreCount:18,MemberTypeID:19,"
                + "Sex:2,IsDeposit:1,Amount:1.5,Deposit:2.5,SaveFee:3.5,Yield:4.5,Mobile:m,Telephone:t,UserName:u,"
                + "RealName:r,AccountName:a,MemberCardNo:c,QRCode:q,Province:p,City:y,IsBindAliPayID:true}",
                PhoneLoginResultBean.DataBean.class);
        // The tests only run if the save reports success.
        assertTrue(dao.saveUserInfo(member));
    }

    @Test
    public void eachFieldReadsBackFromItsOwnColumn() {
        BokerUserInfoBean u = dao.getUserInfo();
        // The expected string follows the getter order, which is also the order of values in the
        // JSON.
        assertEquals("7 11 12 13 14 15 16 17 18 19 2 1", u.getUserId() + " " + u.getPoints() + " " + u.getCreditPoints()
                + " " + u.getOrderCount() + " " + u.getBorrowCount() + " " + u.getRepayCount() + " " + u.getGetCount()
                + " " + u.getNewsCount() + " " + u.getStoreCount() + " " + u.getMemberTypeID() + " " + u.getSex()
                + " " + u.getIsDeposit());
        assertEquals("1.5 2.5 3.5 4.5", u.getAmount() + " " + u.getDeposit() + " " + u.getSaveFee() + " " + u.getYield());
        // getPlace joins province p and city y with nothing between them, which gives py.
        assertEquals("m t u r a c q py", u.getMobile() + " " + u.getTelephone() + " " + u.getUserName() + " "
                + u.getRealName() + " " + u.getAccountName() + " " + u.getMemberCardNo() + " " + u.getqRCode()
                + " " + u.getPlace());
        assertTrue(u.isBindAliPayID());
        // IsBindWechatID is absent from the JSON, so it reads back as false.
        assertFalse(u.isBindWechatID());
    }

    @Test
    public void intFieldUpdatesOnlyTheNamedMember() {
        assertTrue(dao.updateIntField(7, 0, "member_is_deposit"));
        // Member 8 has no row, so the update reports false and changes nothing.
        assertFalse(dao.updateIntField(8, 1, "member_is_deposit"));
        // Reading 0 shows the update for member 7 took effect and the one for member 8 did not set
        // it back to 1.
        assertEquals(0, dao.getUserInfo().getIsDeposit());
    }
}
