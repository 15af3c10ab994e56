/*
 * Holds separate test and prod settings, each with named domains and rules that map a path to a
 * domain name.
 */
package com.brareto.aidraw.common.bean

class PathBean {
    var test = PathBeanInfo();
    var prod = PathBeanInfo();

    class PathBeanInfo{
        var domainList = arrayListOf<DoMainList>()
        class DoMainList{
            var domain = "";
            var name = "";
        }
        var rule = arrayListOf<RuleBean>()
        class RuleBean{
            var path = ""
            var domainName = ""
        }

    }
}
