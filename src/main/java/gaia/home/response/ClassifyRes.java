/*
 * Response holding the list of classify entries under classifys.
 */
package gaia.home.response;

import gaia.home.bean.Classify;

import java.util.List;

public class ClassifyRes {

    public List<Classify> classifys;
}
